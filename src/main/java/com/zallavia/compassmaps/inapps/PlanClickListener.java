/*
 * One click listener class serves every control on the ProActivity screen. The index given at
 * construction picks which activity method receives the clicked view.
 */
package com.zallavia.compassmaps.inapps;

import android.view.View;

public final class PlanClickListener implements View.OnClickListener {
    public final int index;
    public final ProActivity activity;

    public PlanClickListener(ProActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // Mapping: 0 yearly, 1 lifetime, 2 privacy page, 3 help page, 4 close, 5 buy, 6 restore.
        // Any other value, such as the 7 used for the monthly plan, selects monthly.
        switch (index) {
            case 0:
                activity.selectYearly(v);
                break;
            case 1:
                activity.selectLifetime(v);
                break;
            case 2:
                activity.openPrivacyPolicy(v);
                break;
            case 3:
                activity.openHelpPage(v);
                break;
            case 4:
                activity.onCloseClick(v);
                break;
            case 5:
                activity.onBuyClick(v);
                break;
            case 6:
                activity.onRestoreClick(v);
                break;
            default:
                activity.selectMonthly(v);
                break;
        }
    }
}
