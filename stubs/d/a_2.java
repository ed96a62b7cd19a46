package d;

import android.content.Context;

import com.zallavia.compassmaps.inapps.BillingResultHandler;

import U.g_2;

/** Stand-in for Play Billing's client builder: pending-purchases parameters a, listener c. */
public final class a_2 {
    public g_2 a;
    public BillingResultHandler c;

    public a_2(Context context) {
    }

    /** Whether to build the other client kind (x_2): never here. */
    public boolean a() {
        return false;
    }
}
