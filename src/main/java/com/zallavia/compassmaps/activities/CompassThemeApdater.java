/*
 * Binds a list of Theme items into rows inflated from row_comass_theme, each row showing the
 * theme's compass image and name. onCreateViewHolder builds a row once and hooks its click.
 * onBindViewHolder refills the row whenever RecyclerView reuses it for another position, and
 * getItemCount bounds those positions.
 */
package com.zallavia.compassmaps.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zallavia.compassmaps.R;

import java.util.ArrayList;

/**
 * Shows each theme's face and name; a tap reports the theme's position in the list.
 */
public class CompassThemeApdater extends RecyclerView.Adapter<CompassThemeApdater.ThemeHolder> {

    public interface PositionClickListener {
        void itemClicked(int position);
    }

    private final Context context;
    /**
     * Held by reference, not copied: a change to the caller's list shows only after the matching
     * notify call on this adapter.
     */
    private final ArrayList<Theme> themes;
    private final PositionClickListener listener;

    public CompassThemeApdater(Context context, ArrayList<Theme> themes, PositionClickListener listener) {
        this.context = context;
        this.themes = themes;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ThemeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_comass_theme, parent, false);
        final ThemeHolder holder = new ThemeHolder(view);
        // The position is read when the click happens, not captured here, so a recycled row
        // reports the item it shows now. It is RecyclerView.NO_POSITION (-1) when the row is no
        // longer bound, and the listener gets that value as it is.
        view.setOnClickListener(v -> listener.itemClicked(holder.getBindingAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ThemeHolder holder, int position) {
        Theme theme = themes.get(position);
        holder.image.setImageResource(theme.getImageCompass());
        holder.name.setText(theme.getName());
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    static class ThemeHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;

        ThemeHolder(View view) {
            super(view);
            image = view.findViewById(R.id.img_compass);
            name = view.findViewById(R.id.tv_name);
        }
    }
}
