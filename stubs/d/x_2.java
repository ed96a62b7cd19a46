package d;

import android.content.Context;

import com.zallavia.compassmaps.inapps.BillingResultHandler;

import U.g_2;

/** Stand-in for Play Billing's other client kind; here it is the same client. */
public final class x_2 extends c_2 {
    public x_2(g_2 pending, Context context, a_2 builder) {
        super(pending, context, builder);
    }

    public x_2(g_2 pending, Context context, BillingResultHandler purchasesListener, a_2 builder) {
        super(pending, context, purchasesListener, builder);
    }
}
