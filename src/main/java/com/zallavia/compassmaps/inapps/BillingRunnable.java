/*
 * Runnable wrapper around two BillingManager outcomes: kind 0 runs the no-purchase-found
 * dispatcher, and any other kind runs the pro-unlocked dispatcher, so either outcome can be handed
 * to anything that takes a Runnable.
 */
package com.zallavia.compassmaps.inapps;

public final class BillingRunnable implements Runnable {

    public final int kind;
    public final BillingManager manager;

    public BillingRunnable(BillingManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                BillingManager.dispatchNoPurchaseFound(manager);
                break;
            default:
                BillingManager.dispatchProUnlocked(manager);
                break;
        }
    }
}
