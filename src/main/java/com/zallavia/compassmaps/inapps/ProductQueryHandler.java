/*
 * Carries a list and flag captured at construction into a purchases callback, then passes them
 * with the response to BillingManager. Kind 0 uses the subscription-restore dispatcher and any
 * other kind uses the restore-result dispatcher.
 */
package com.zallavia.compassmaps.inapps;

import billing.BillingResponse;

import java.util.ArrayList;
import java.util.List;

public final class ProductQueryHandler {
    public final int kind;
    public final BillingManager manager;
    public final List list;
    public final boolean flag;

    public ProductQueryHandler(BillingManager manager, List list, boolean flag, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.list = list;
        this.flag = flag;
    }

    public final void dispatch(BillingResponse result, List purchases) {
        switch (kind) {
            case 0:
                // For kind 0 the list must be an ArrayList, or this cast throws
                // ClassCastException.
                BillingManager.dispatchRestoreSubs(manager, (ArrayList) list, flag, result, purchases);
                break;
            default:
                BillingManager.dispatchRestoreResult(manager, list, flag, result, purchases);
                break;
        }
    }
}
