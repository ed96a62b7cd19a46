package com.zallavia.compassmaps.inapps;

import A.Q0_2;
import A.Y0_2;

import E.X_2;
import E.t_2;

import L.f_2;

import U.g_2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import billing.BillingResponse;
import billing.ProductInfo;
import billing.ProductQueryResult;
import billing.SubscriptionOffer;

import com.android.billingclient.api.Purchase;
import com.zallavia.compassmaps.activities.MyApplication;
import com.zallavia.compassmaps.services.InstertialUtils;
import com.google.android.gms.internal.play_billing.zzbj;
import com.google.android.gms.internal.play_billing.zzbw;
import com.google.android.gms.internal.play_billing.zzjd;

import d.n_2;
import d.x_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public class BillingManager {

    private Context context;
    private d.b billingClient;
    private OnPurchaseListener purchaseListener;
    private OnProductListener productListener;
    private OnProListener proListener;
    private boolean isProFromGoogle = false;
    private List<ProductInfo> productDetailsList = new ArrayList<>();
    private final List<String> inAppIds =
            Arrays.asList(
                    "com.zallavia.compassmaps.remove_ads_lifetimes"
            );

    private final List<String> subIds =
            Arrays.asList(
                    "compassmaps.remove_ads_monthly",
                    "compassmaps.remove_ads_yearly"
            );

    public interface OnProListener {
        void onProUnlocked();
    }

    public interface OnProductListener {
        void onLoaded(List<ProductInfo> products);
    }

    public interface OnPurchaseListener {
        void onPurchased(String productId);
    }

    /**
     * Constructs a BillingManager with context, purchase, product, and Pro listeners.
     *
     * @param context     the context used for billing operations
     * @param purchaseListener the listener for purchase updates
     * @param productListener  the listener for product updates
     * @param proListener      the listener for Pro unlock updates
     */
    public BillingManager(Context context, OnPurchaseListener purchaseListener,
                          OnProductListener productListener, OnProListener proListener) {
        this.context = context;
        this.purchaseListener = purchaseListener;
        this.productListener = productListener;
        this.proListener = proListener;
        init();
    }

    /**
     * Constructs a BillingManager without a Pro listener.
     *
     * @param context          the context used for billing operations
     * @param purchaseListener the listener for purchase updates
     * @param productListener  the listener for product updates
     */
    public BillingManager(Context context, OnPurchaseListener purchaseListener,
                          OnProductListener productListener) {
        this(context, purchaseListener, productListener, null);
    }

    // Entry points used by the callback classes to reach the private handlers below.

    public static void dispatchPurchasesUpdated(BillingManager manager, BillingResponse result, List purchases) {
        manager.onPurchasesUpdated(result, purchases);
    }

    public static void dispatchRestoreSubs(BillingManager manager, ArrayList allPurchases, boolean showToastIfEmpty,
                                           BillingResponse result, List data) {
        manager.onSubsRestored(allPurchases, showToastIfEmpty, result, data);
    }

    public static void dispatchProUnlocked(BillingManager manager) {
        manager.notifyProUnlocked();
    }

    public static void dispatchInAppProductsQueried(BillingManager manager, BillingResponse result, ProductQueryResult productResult) {
        manager.onInAppProductsQueried(result, productResult);
    }

    public static void dispatchRestoreResult(BillingManager manager, List allPurchases, boolean showToastIfEmpty,
                                             BillingResponse result, List data) {
        manager.onInAppRestored(allPurchases, showToastIfEmpty, result, data);
    }

    public static void dispatchAllProductsQueried(BillingManager manager, BillingResponse result, ProductQueryResult productResult) {
        manager.onAllProductsQueried(result, productResult);
    }

    public static void dispatchPurchaseAcknowledged(BillingManager manager, Purchase purchase, BillingResponse result) {
        manager.onPurchaseAcknowledged(purchase, result);
    }

    public static void dispatchNoPurchaseFound(BillingManager manager) {
        manager.showNoPurchaseFound();
    }

    public static void dispatchSubsProductsQueried(BillingManager manager, BillingResponse result, ProductQueryResult productResult) {
        manager.onSubsProductsQueried(result, productResult);
    }

    /**
     * Reverses pro status and removes the stored pro ID from SharedPreferences.
     */
    private void clearPro() {
        isProFromGoogle = false;
        context.getSharedPreferences("iap", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("IS_PRO", false)
                .remove("PRO_ID")
                .apply();
        AppState.setPro(false);
    }

    /**
     * Processes a purchase by acknowledging it if needed and unlocking entitlement.
     *
     * @param purchase the purchase to handle
     */
    private void handlePurchase(Purchase purchase) {
        boolean purchased = purchase.c.optInt("purchaseState", 1) != 4 ? true : false;
        if (!purchased) {
            return;
        }
        JSONObject json = purchase.c;
        boolean acknowledged = json.optBoolean("acknowledged", true);
        if (!acknowledged) {
            String token = json.optString("token", json.optString("purchaseToken"));
            if (token == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            Y0_2 params = new Y0_2(5);
            params.k = token;
            billingClient.a(params, new androidx.privacysandbox.ads.adservices.java.internal.a_2(2, this, purchase));
        } else {
            String productId = (String) purchase.a().get(0);
            unlock(productId);
        }
    }

    /**
     * Processes a list of restored purchases and clears pro status if none are active.
     *
     * @param purchases        the list of restored purchases
     * @param showToastIfEmpty whether to show a "no purchase found" toast if none are active
     */
    private void handleRestoreResult(List<Purchase> purchases, boolean showToastIfEmpty) {
        boolean hasActivePurchase = false;
        for (Purchase purchase : purchases) {
            boolean active = purchase.c.optInt("purchaseState", 1) != 4 ? true : false;
            if (active) {
                hasActivePurchase = true;
                handlePurchase(purchase);
            }
        }

        if (!hasActivePurchase) {
            clearPro();
            if (showToastIfEmpty && context instanceof Activity) {
                ((Activity) context).runOnUiThread(new BillingRunnable(this, 0));
            }
        }
    }

    /**
     * Builds and initializes the Google Play billing client.
     */
    private void init() {
        Context ctx = context;
        d.a_2 builder = new d.a_2(ctx);
        BillingResultHandler purchaseHandler = new BillingResultHandler(this, 1);
        builder.c = purchaseHandler;
        g_2 pending = new g_2(15);
        builder.a = pending;
        if (ctx == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (builder.c == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if (builder.a == null) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        builder.a.getClass();
        d.c_2 client;
        if (builder.c == null) {
            client = builder.a() ? new x_2(builder.a, ctx, builder) : new d.c_2(builder.a, ctx, builder);
        } else {
            g_2 da = builder.a;
            BillingResultHandler pl = builder.c;
            client = builder.a() ? new x_2(da, ctx, pl, builder) : new d.c_2(da, ctx, pl, builder);
        }
        billingClient = client;

        Log.d("BILLING", "Start connection...");

        billingClient.d(new d.d_2() {
            @Override
            public void onBillingSetupFinished(BillingResponse result) {
                Log.d("BILLING", "Setup finished: " + result.responseCode);
                int responseCode = result.responseCode;
                if (responseCode == 0) {
                    Log.d("BILLING", "Billing READY");
                    productDetailsList.clear();
                    queryInApp();
                    querySubs();
                    restore(false);
                } else {
                    Log.d("BILLING", "Billing ERROR: " + result.debugMessage);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.d("BILLING", "Disconnected");
            }
        });
    }

    /**
     * Handles the result of purchase acknowledgement and triggers pro unlock on success.
     *
     * @param purchase      the acknowledged purchase
     * @param result        the acknowledgement result
     */
    private void onPurchaseAcknowledged(Purchase purchase, BillingResponse result) {
        if (result.responseCode == 0) {
            unlock((String) purchase.a().get(0));
        }
    }

    /**
     * Shows a toast indicating no previous purchase was found.
     */
    private void showNoPurchaseFound() {
        Toast.makeText(context, "No purchase found", Toast.LENGTH_SHORT).show();
    }

    /**
     * Handles the product query result for in-app products, accumulating and notifying listeners.
     *
     * @param result       the billing result of the query
     * @param productResult the list of product details returned
     */
    private void onInAppProductsQueried(BillingResponse result, ProductQueryResult productResult) {
        int responseCode = result.responseCode;
        if (responseCode == 0) {
            List<ProductInfo> products = productResult.productDetailsList;
            productDetailsList.addAll(products);
            OnProductListener listener = productListener;
            if (listener != null) {
                listener.onLoaded(productDetailsList);
            }
        }
    }

    /**
     * Handles the product query result for all products, replacing the product list and notifying listeners.
     *
     * @param result       the billing result of the query
     * @param productResult the list of product details returned
     */
    private void onAllProductsQueried(BillingResponse result, ProductQueryResult productResult) {
        int responseCode = result.responseCode;
        if (responseCode == 0) {
            List<ProductInfo> products = productResult.productDetailsList;
            productDetailsList = products;
            OnProductListener listener = productListener;
            if (listener != null) {
                listener.onLoaded(products);
            }
        }
    }

    /**
     * Handles the product query result for subscription products, accumulating and notifying listeners.
     *
     * @param result       the billing result of the query
     * @param productResult the list of product details returned
     */
    private void onSubsProductsQueried(BillingResponse result, ProductQueryResult productResult) {
        int responseCode = result.responseCode;
        if (responseCode == 0) {
            List<ProductInfo> products = productResult.productDetailsList;
            productDetailsList.addAll(products);
            OnProductListener listener = productListener;
            if (listener != null) {
                listener.onLoaded(productDetailsList);
            }
        }
    }

    /**
     * Merges the returned purchases into the accumulated list and processes the combined list.
     *
     * @param allPurchases     the accumulated list of all purchases
     * @param showToastIfEmpty whether to show a toast if no purchases are found
     * @param result           the billing result of the purchases query
     * @param data             the list of returned purchases
     */
    private void onInAppRestored(List<Purchase> allPurchases, boolean showToastIfEmpty,
                                 BillingResponse result, List<Purchase> data) {
        if (data != null) {
            allPurchases.addAll(data);
        }
        handleRestoreResult(allPurchases, showToastIfEmpty);
    }

    /**
     * Merges the returned purchases into the accumulated list, then queries subscription purchases.
     *
     * @param allPurchases     the accumulated list of all purchases
     * @param showToastIfEmpty whether to show a toast if no purchases are found
     * @param result           the billing result of the purchases query
     * @param data             the list of returned purchases
     */
    private void onSubsRestored(List<Purchase> allPurchases, boolean showToastIfEmpty,
                                BillingResponse result, List<Purchase> data) {
        if (data != null) {
            allPurchases.addAll(data);
        }
        d.b bc = billingClient;
        ProductQueryHandler handler = new ProductQueryHandler(this, allPurchases, showToastIfEmpty, 1);
        d.c_2 impl = (d.c_2) bc;
        impl.getClass();
        f_2 action = new f_2(impl, handler, "subs");
        if (d.c_2.f(action, 30000L, new Q0_2(10, impl, handler), impl.l(), impl.e()) == null) {
            BillingResponse error = impl.o();
            impl.A(9, zzjd.MISSING_RESULT_FROM_EXECUTE_ASYNC, error);
            handler.dispatch(error, zzbw.zzk());
        }
    }

    /**
     * Notifies the pro listener that the Pro entitlement has been unlocked.
     */
    private void notifyProUnlocked() {
        proListener.onProUnlocked();
    }

    /**
     * Handles purchase-updated callbacks and processes each purchase in the list.
     *
     * @param result  the billing result code
     * @param purchases the list of updated purchases
     */
    private void onPurchasesUpdated(BillingResponse result, List<Purchase> purchases) {
        if (result.responseCode == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        }
    }

    /**
     * Queries all in-app product details from Google Play using predefined in-app product IDs.
     */
    private void queryInApp() {
        List products = new ArrayList<>();
        for (String id : inAppIds) {
            X_2 product = new X_2();
            product.a = id;
            product.b = "inapp";
            products.add(product.a());
        }

        n_2 params = new n_2();
        params.b(products);
        n_2 queryParams = params.a();
        billingClient.c(queryParams, new BillingResultHandler(this, 2));
    }

    /**
     * Queries product details from Google Play for both in-app and subscription product IDs.
     */
    private void queryProducts() {

        List products = new ArrayList<>();

        for (String id : inAppIds) {
            X_2 p = new X_2();
            p.a = id;
            p.b = "inapp";
            products.add(p.a());
        }

        for (String id : subIds) {
            X_2 p = new X_2();
            p.a = id;
            p.b = "subs";
            products.add(p.a());
        }

        n_2 params = new n_2();
        params.b(products);
        n_2 queryParams = params.a();
        billingClient.c(queryParams, new BillingResultHandler(this, 3));
    }

    /**
     * Queries product details from Google Play for subscription products only.
     */
    private void querySubs() {
        List products = new ArrayList<>();
        for (String id : subIds) {
            X_2 product = new X_2();
            product.a = id;
            product.b = "subs";
            products.add(product.a());
        }

        n_2 params = new n_2();
        params.b(products);
        n_2 queryParams = params.a();
        billingClient.c(queryParams, new BillingResultHandler(this, 0));
    }

    /**
     * Unlocks pro content for the given product ID, updating SharedPreferences and notifying listeners.
     *
     * @param productId the product identifier that was purchased
     */
    private void unlock(String productId) {
        isProFromGoogle = true;
        context.getSharedPreferences("iap", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("IS_PRO", true)
                .putString("PRO_ID", productId)
                .apply();
        AppState.setPro(true);
        InstertialUtils.getShareInstance().clearAds();
        if (MyApplication.getAppOpenManager() != null) {
            MyApplication.getAppOpenManager().clearAds();
        }
        OnPurchaseListener purchaseListener = this.purchaseListener;
        if (purchaseListener != null) {
            purchaseListener.onPurchased(productId);
        }
        OnProListener proListener = this.proListener;
        if (proListener != null) {
            if (context instanceof Activity) {
                ((Activity) context).runOnUiThread(new BillingRunnable(this, 1));
            } else {
                proListener.onProUnlocked();
            }
        }
    }

    /**
     * Initiates a purchase flow for the specified product.
     *
     * @param activity  the activity from which the purchase is launched
     * @param productId the identifier of the product to purchase
     */
    public void buy(Activity activity, String productId) {
        for (ProductInfo product : productDetailsList) {
            if (product.productId.equals(productId)) {
                t_2 params = new t_2();
                params.l_2 = product;

                if (product.getOneTimeOffer() != null) {
                    product.getOneTimeOffer().getClass();
                    String offerToken = product.getOneTimeOffer().offerToken;
                    if (offerToken != null) {
                        params.k = offerToken;
                    }
                }

                if ("subs".equals(product.productType)) {
                    List<SubscriptionOffer> offerDetails = product.subscriptionOffers;
                    if (offerDetails != null && !offerDetails.isEmpty()) {
                        String part = offerDetails.get(0).offerToken;
                        if (TextUtils.isEmpty(part)) {
                            throw new IllegalArgumentException("offerToken can not be empty");
                        }
                        params.k = part;
                    }
                }

                zzbj.zzc((ProductInfo) params.l_2, "ProductDetails is required for constructing ProductDetailsParams.");
                List<d.e_2> productDetailsParamsList = Collections.singletonList(new d.e_2(params));
                ArrayList<d.e_2> paramsList = new ArrayList<>(productDetailsParamsList);

                boolean z = paramsList.isEmpty();
                if (z) {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
                for (d.e_2 kvar : paramsList) {
                    if (kvar == null) {
                        throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                    }
                }

                d.f_2 flowParams = new d.f_2();
                flowParams.a = (z || ((d.e_2) paramsList.get(0)).a.b.optString("packageName").isEmpty()) ? false : true;
                boolean hasOldSkuInfo = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null);
                boolean isEmpty = TextUtils.isEmpty(null);
                if (hasOldSkuInfo && !isEmpty) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                }
                flowParams.b = new g_2(14);
                flowParams.d = new ArrayList<>();
                flowParams.c = zzbw.zzj(paramsList);
                billingClient.b(activity, flowParams);
                return;
            }
        }
    }

    /**
     * Checks whether the user currently has the pro entitlement.
     *
     * @return {@code true} if the user has pro status from SharedPreferences or Google Play
     */
    public boolean isPro() {
        SharedPreferences prefs = context.getSharedPreferences("iap", Context.MODE_PRIVATE);
        boolean stored = prefs.getBoolean("IS_PRO", false);
        return isProFromGoogle || stored;
    }

    /**
     * Restores previous purchases by querying Google Play, starting with in-app purchases.
     *
     * @param showToastIfNoPurchase whether to show a toast if no previous purchases are found
     */
    public void restore(boolean showToastIfNoPurchase) {
        isProFromGoogle = false;
        List<Purchase> allPurchases = new ArrayList();
        d.b bc = billingClient;
        ProductQueryHandler handler = new ProductQueryHandler(this, allPurchases, showToastIfNoPurchase, 0);
        d.c_2 impl = (d.c_2) bc;
        impl.getClass();
        f_2 action = new f_2(impl, handler, "inapp");
        if (d.c_2.f(action, 30000L, new Q0_2(10, impl, handler), impl.l(), impl.e()) == null) {
            BillingResponse error = impl.o();
            impl.A(9, zzjd.MISSING_RESULT_FROM_EXECUTE_ASYNC, error);
            handler.dispatch(error, zzbw.zzk());
        }
    }
}
