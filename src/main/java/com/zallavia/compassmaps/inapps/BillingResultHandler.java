/*
 * Routes billing callbacks to static BillingManager dispatch methods, with the target chosen by
 * the kind fixed at construction. The overload taking product details switches on kind, while the
 * overload taking a purchase list ignores kind and always sends purchase updates on.
 */
package com.zallavia.compassmaps.inapps;

import billing.BillingResponse;
import billing.ProductQueryResult;

import java.util.List;

public final class BillingResultHandler {
    public final int kind;
    public final BillingManager manager;

    public BillingResultHandler(BillingManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    public void dispatch(BillingResponse result, ProductQueryResult details) {
        // Kind 0 goes to the subscription-product dispatcher and kind 2 to the in-app one. Any
        // other value, including 1, reaches the all-products dispatcher.
        switch (kind) {
            case 0:
                BillingManager.dispatchSubsProductsQueried(manager, result, details);
                break;
            case 2:
                BillingManager.dispatchInAppProductsQueried(manager, result, details);
                break;
            default:
                BillingManager.dispatchAllProductsQueried(manager, result, details); // fallback default
                break;
        }
    }

    /** As the client's purchases listener (kind 1): purchase updates go to BillingManager. */
    public void dispatch(BillingResponse result, List purchases) {
        BillingManager.dispatchPurchasesUpdated(manager, result, purchases);
    }
}
