/*
 * Shows a three-column grid of fifteen compass themes and returns the one the user taps to the
 * calling activity. onCreate lays out the screen edge to edge and pads the toolbar below the
 * status bar. It loads a banner ad unless AppState reports a pro user, then builds the list with
 * getThemes and passes it to CompassThemeApdater. A tap puts the tapped position in the result
 * Intent under COMPASS_TYPE2 with result code 204 and closes the screen. The up button closes it
 * without setting a result here.
 */
package com.zallavia.compassmaps.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallavia.compassmaps.R;
import com.zallavia.compassmaps.inapps.AppState;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import adsupport.AdRequest;
import adsupport.RequestBuilder;

public class CompassThemeActivity extends AppCompatActivity {


    private AdView mAdView;
    private boolean isShowAds;
    private ArrayList<Theme> themes;
    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private CompassThemeApdater adapter;



    /**
     * The order of additions defines the positions returned to the caller: glass is 0, orange is 6
     * and the theme labeled "8" is 7. The method also sets isShowAds and replaces the themes
     * field.
     */
    private ArrayList<Theme> getThemes(){

        themes = new ArrayList<>();
        isShowAds = true;
        Theme theme1 = new Theme(getString(R.string.theme_glass), R.drawable.glass);
        Theme theme2 = new Theme(getString(R.string.theme_grey), R.drawable.grey);
        Theme theme3 = new Theme(getString(R.string.theme_blue), R.drawable.blue);
        Theme theme4 = new Theme(getString(R.string.theme_black), R.drawable.black);
        Theme theme5 = new Theme(getString(R.string.theme_pink), R.drawable.pink);
        Theme theme6 = new Theme(getString(R.string.theme_yellow), R.drawable.yellow);
        Theme theme7 = new Theme(getString(R.string.theme_orange), R.drawable.orange);

        // These eight entries use literal numbers as labels instead of string resources.
        Theme theme8 = new Theme("8", R.drawable.compass_1);
        Theme theme9 = new Theme("9", R.drawable.compass_2);
        Theme theme10 = new Theme("10", R.drawable.compass_3);
        Theme theme11 = new Theme("11", R.drawable.compass_4);
        Theme theme12 = new Theme("12", R.drawable.compass_5);
        Theme theme13 = new Theme("13", R.drawable.compass_6);
        Theme theme14 = new Theme("14", R.drawable.compass_7);
        Theme theme15 = new Theme("15",R.drawable.compass_8);

        themes.add(theme1);
        themes.add(theme2);
        themes.add(theme3);
        themes.add(theme4);
        themes.add(theme5);
        themes.add(theme6);
        themes.add(theme7);
        themes.add(theme8);
        themes.add(theme9);
        themes.add(theme10);
        themes.add(theme11);
        themes.add(theme12);
        themes.add(theme13);
        themes.add(theme14);
        themes.add(theme15);
        return themes;
    }

    @Override
   public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_theme);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        mAdView = findViewById(R.id.adView);
        // Pro users get the banner hidden with GONE, so it takes no layout space; everyone else
        // gets an ad request loaded into it.
        if(!AppState.isPro()) {
            RequestBuilder requestBuilder = new RequestBuilder();
            AdRequest adRequest = new AdRequest(requestBuilder);
            mAdView.loadAd(adRequest);
        }else{
            mAdView.setVisibility(View.GONE);
        }

        // Only the status-bar height is applied, as top padding on the toolbar. The insets are
        // returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), (view, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars());
            toolbar.setPadding(toolbar.getPaddingLeft(), insets.top, toolbar.getPaddingRight(), toolbar.getPaddingBottom());
            return windowInsets;
        });

        WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        if (windowInsetsController != null) {
            windowInsetsController.setAppearanceLightStatusBars(false);  // false => light text
        }
        recyclerView = findViewById(R.id.activity_theme_recyclerview);

        // Three columns, so the fifteen themes fill five rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        themes = getThemes();

        adapter = new CompassThemeApdater(this, themes, new CompassThemeApdater.PositionClickListener() {
            @Override
            public void itemClicked(int position) {
                Intent intentData = new Intent();
                // The position is the zero-based adapter index, matching the order in getThemes.
                intentData.putExtra("COMPASS_TYPE2", position);
                // The caller has to check for result code 204 to tell a theme choice from a plain
                // close.
                setResult(204, intentData);
                finish();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, including ones not handled above.
        return true;
    }
}
