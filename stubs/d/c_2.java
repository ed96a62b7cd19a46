package d;

import A.Y0_2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import billing.BillingResponse;
import billing.ProductInfo;
import billing.ProductQueryResult;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzjd;
import com.zallavia.compassmaps.inapps.BillingResultHandler;

import E.X_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import org.json.JSONException;

import tasks.MainExecutors;

import U.g_2;

/** Stand-in for Play Billing's client implementation: it connects at once and answers unpaid. */
public class c_2 extends b {
    /** The products the store sells: none; only tests add any. */
    public static final List<ProductInfo> catalogue = new ArrayList<>();
    /** The purchases the store holds paid: none; only tests add any. */
    public static final List<Purchase> paid = new ArrayList<>();
    public static final BillingResponse OK = new BillingResponse(0, "");
    private static final int USER_CANCELED = 1;
    private static final int ERROR = 6;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final BillingResultHandler purchasesListener;

    public c_2(g_2 pending, Context context, a_2 builder) {
        this(pending, context, null, builder);
    }

    public c_2(g_2 pending, Context context, BillingResultHandler purchasesListener, a_2 builder) {
        this.purchasesListener = purchasesListener;
    }

    /**
     * Runs action on executor; if it has not finished after timeoutMillis, it is canceled and
     * onTimeout runs on handler. Gives the action's future.
     */
    public static Future<Object> f(Callable<Object> action, long timeoutMillis, Runnable onTimeout,
                                   Handler handler, Executor executor) {
        FutureTask<Object> task = new FutureTask<>(action);
        executor.execute(task);
        handler.postDelayed(() -> {
            if (task.cancel(false)) {
                onTimeout.run();
            }
        }, timeoutMillis);
        return task;
    }

    public Handler l() {
        return handler;
    }

    /** Answers come on the main thread. */
    public Executor e() {
        return MainExecutors.MAIN_THREAD;
    }

    /** The answer for a call that gave no result. */
    public BillingResponse o() {
        return new BillingResponse(ERROR, "No result");
    }

    /** Logs a failed call. */
    public void A(int call, zzjd reason, BillingResponse result) {
        Log.w("BILLING", "Call " + call + " failed: " + reason + " " + result.debugMessage);
    }

    /** The paid purchases of catalogue products of the given type. */
    public List<Purchase> purchases(String type) {
        List<Purchase> owned = new ArrayList<>();
        for (ProductInfo product : catalogue) {
            if (product.productType.equals(type)) {
                owned.addAll(paidFor(product.productId));
            }
        }
        return owned;
    }

    private static List<Purchase> paidFor(String productId) {
        List<Purchase> owned = new ArrayList<>();
        for (Purchase purchase : paid) {
            if (purchase.a().contains(productId)) {
                owned.add(purchase);
            }
        }
        return owned;
    }

    /** Acknowledges an unacknowledged paid purchase; any other token answers an error. */
    @Override
    public void a(Y0_2 params, androidx.privacysandbox.ads.adservices.java.internal.a_2 listener) {
        BillingResponse result = new BillingResponse(ERROR, "Nothing to acknowledge");
        for (Purchase purchase : paid) {
            if (params.k.equals(purchase.c.optString("purchaseToken"))
                    && !purchase.c.optBoolean("acknowledged")) {
                try {
                    purchase.c.put("acknowledged", true);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                result = OK;
            }
        }
        BillingResponse answer = result;
        MainExecutors.MAIN_THREAD.execute(() -> listener.dispatch(answer));
    }

    /** A product with no paid purchase ends user-canceled, with no purchase. */
    @Override
    public void b(Activity activity, f_2 params) {
        List<Purchase> bought = paidFor(((e_2) params.c.get(0)).a.productId);
        BillingResponse canceled = new BillingResponse(USER_CANCELED, "User canceled");
        BillingResponse result = bought.isEmpty() ? canceled : OK;
        List<Purchase> purchases = bought.isEmpty() ? null : bought;
        MainExecutors.MAIN_THREAD.execute(() -> purchasesListener.dispatch(result, purchases));
    }

    /** Answers the catalogue's products among those asked for. */
    @Override
    public void c(n_2 params, BillingResultHandler listener) {
        List<ProductInfo> found = new ArrayList<>();
        for (ProductInfo product : catalogue) {
            for (Object item : params.products) {
                X_2 asked = (X_2) item;
                if (product.productId.equals(asked.a) && product.productType.equals(asked.b)) {
                    found.add(product);
                }
            }
        }
        ProductQueryResult result = new ProductQueryResult(found);
        MainExecutors.MAIN_THREAD.execute(() -> listener.dispatch(OK, result));
    }

    @Override
    public void d(d_2 listener) {
        MainExecutors.MAIN_THREAD.execute(() -> listener.onBillingSetupFinished(OK));
    }
}
