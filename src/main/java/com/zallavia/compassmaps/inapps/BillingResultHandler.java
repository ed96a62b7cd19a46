package com.zallavia.compassmaps.inapps;

import billing.BillingResponse;
import billing.ProductQueryResult;

/**
 * Routes a product-details result to BillingManager by kind: 0 goes to the subscriptions query, 2
 * to the in-app query, and any other value to the general products query.
 */
public final class BillingResultHandler {
    public final int kind;
    public final BillingManager manager;

    public BillingResultHandler(BillingManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    public void dispatch(BillingResponse result, ProductQueryResult details) {
        switch (kind) {
            case 0:
                BillingManager.dispatchSubsQuery(manager, result, details);
                break;
            case 2:
                BillingManager.dispatchInAppQuery(manager, result, details);
                break;
            default:
                BillingManager.dispatchProductsQuery(manager, result, details); // fallback default
                break;
        }
    }
}
