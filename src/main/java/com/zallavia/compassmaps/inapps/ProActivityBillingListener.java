/*
 * Adapter registered with BillingManager as both the product listener and the pro listener. It
 * forwards loaded product lists unchanged to onProductsLoaded and unlock events to
 * onProUnlockedUi.
 */
package com.zallavia.compassmaps.inapps;

import java.util.List;

public final class ProActivityBillingListener implements BillingManager.OnProductListener, BillingManager.OnProListener {
    public final ProActivity activity;

    public ProActivityBillingListener(ProActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(List list) {
        activity.onProductsLoaded(list);
    }

    @Override
    public void onProUnlocked() {
        activity.onProUnlockedUi();
    }
}
