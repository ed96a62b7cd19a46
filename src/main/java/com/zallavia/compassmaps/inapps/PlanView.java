package com.zallavia.compassmaps.inapps;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallavia.compassmaps.R;

public class PlanView extends LinearLayout {

    private TextView titleLabel;
    private TextView priceLabel;
    private TextView badgeLabel;

    /**
     * Creates a programmatic PlanView with no AttributeSet.
     *
     * @param context the application context
     */
    public PlanView(Context context) {
        super(context);
        init();
    }

    /**
     * Creates an inflated PlanView with an AttributeSet.
     *
     * @param context the application context
     * @param attrs   the attribute set from XML
     */
    public PlanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Full constructor that forwards to the super and invokes the initialization routine.
     *
     * @param context      the application context
     * @param attrs        the attribute set from XML
     * @param defStyleAttr the default style attribute resource
     */
    public PlanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Configures the linear layout orientation, padding, and background,
     * then creates and styles the title, price, and badge TextView labels
     * and adds them as child views.
     */
    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        setPadding(40, 40, 40, 40);
        setBackgroundResource(R.drawable.bg_plan);

        titleLabel = new TextView(getContext());
        titleLabel.setTextSize(16);
        titleLabel.setTypeface(null, Typeface.BOLD);
        titleLabel.setTextColor(Color.BLACK);

        priceLabel = new TextView(getContext());
        priceLabel.setTextSize(14);
        priceLabel.setTextColor(Color.DKGRAY);

        badgeLabel = new TextView(getContext());
        badgeLabel.setTextSize(11);
        badgeLabel.setTextColor(Color.parseColor("#FFA500"));

        addView(titleLabel);
        addView(priceLabel);
        addView(badgeLabel);

        setAlpha(0.5f);
    }

    /**
     * Binds the given ProPlan data and price string to this view,
     * setting the title, best-value badge, and price label.
     *
     * @param plan  the ProPlan containing the title and best-value flag
     * @param price the formatted price string to display
     */
    public void bind(ProPlan plan, String price) {
        setTitle(plan.title);
        setBestValue(plan.isBestValue);
        updatePrice(price);
    }

    /**
     * Shows or hides the best-value badge. When bestValue is true, displays
     * the badge string resource; otherwise clears the badge text.
     *
     * @param bestValue whether this plan is the best value
     */
    public void setBestValue(boolean bestValue) {
        badgeLabel.setText(bestValue ? getContext().getString(R.string.best_value) : "");
    }

    /**
     * Sets the background resource and alpha based on selection state.
     * When selected is true, shows a highlighted background at full opacity;
     * when false, shows the default background at reduced alpha.
     *
     * @param selected true to indicate selection, false otherwise
     */
    public void setSelectedState(boolean selected) {
        setBackgroundResource(selected ? R.drawable.bg_plan_selected : R.drawable.bg_plan);
        setAlpha(selected ? 1.0f : 0.5f);
    }

    /**
     * Sets the plan title text.
     *
     * @param title the title text to display
     */
    public void setTitle(String title) {
        titleLabel.setText(title);
    }

    /**
     * Updates the price text displayed in the price label.
     *
     * @param price the formatted price string
     */
    public void updatePrice(String price) {
        priceLabel.setText(price);
    }
}
