package d;

import A.Y0_2;

import android.app.Activity;

import androidx.privacysandbox.ads.adservices.java.internal.a_2;

import com.zallavia.compassmaps.inapps.BillingResultHandler;

/** Stand-in for Play Billing's BillingClient: acknowledge, buy, query products, connect. */
public abstract class b {
    public abstract void a(Y0_2 params, a_2 listener);

    public abstract void b(Activity activity, f_2 params);

    public abstract void c(n_2 params, BillingResultHandler listener);

    public abstract void d(d_2 listener);
}
