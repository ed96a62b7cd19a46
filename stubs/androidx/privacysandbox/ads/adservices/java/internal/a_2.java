package androidx.privacysandbox.ads.adservices.java.internal;

import billing.BillingResponse;

import com.android.billingclient.api.Purchase;
import com.zallavia.compassmaps.inapps.BillingManager;

/** Stand-in for the acknowledge listener (kind 2, the only one used): it answers BillingManager. */
public final class a_2 {
    private final BillingManager manager;
    private final Purchase purchase;

    public a_2(int kind, BillingManager manager, Purchase purchase) {
        this.manager = manager;
        this.purchase = purchase;
    }

    public void dispatch(BillingResponse result) {
        BillingManager.dispatchPurchaseAcknowledged(manager, purchase, result);
    }
}
