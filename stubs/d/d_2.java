package d;

import billing.BillingResponse;

/** Stand-in for Play Billing's BillingClientStateListener. */
public interface d_2 {
    void onBillingSetupFinished(BillingResponse result);

    void onBillingServiceDisconnected();
}
