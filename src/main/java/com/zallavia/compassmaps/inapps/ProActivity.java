/*
 * Purchase screen offering monthly, yearly and lifetime plans. Prices arrive from BillingManager
 * through ProActivityBillingListener into onProductsLoaded, and a successful purchase arrives in
 * onProUnlockedUi. After a buy starts, a polling task checks the IS_PRO flag in the "iap"
 * preferences every 500 ms, and onResume checks it too. Whichever sees the flag first sets
 * isFinished, returns RESULT_OK and closes the screen. The Buy button stays disabled until a plan
 * is chosen, and loading products picks yearly by default.
 */
package com.zallavia.compassmaps.inapps;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import billing.PricePhase;
import billing.ProductInfo;
import billing.SubscriptionOffer;

import com.zallavia.compassmaps.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProActivity extends AppCompatActivity {
    /**
     * onProductsLoaded matches loaded products against these ids to fill in prices, and selectPlan
     * maps a plan type to one of them for buy.
     */
    private static final String ID_MONTHLY  = "compassmaps.remove_ads_monthly";
    private static final String ID_YEARLY   = "compassmaps.remove_ads_yearly";
    private static final String ID_LIFETIME = "com.zallavia.compassmaps.remove_ads_lifetimes";

    private BillingManager billingManager;

    /**
     * Filled in onProductsLoaded, keyed by product id. A duplicate id keeps the entry loaded last.
     */
    private final Map<String, ProductInfo> productMap = new HashMap<>();

    /**
     * The empty string means no plan has been chosen yet, and buy refuses to start in that case.
     */
    private String selectedProductId = "";
    private ProPlan.Type selectedType = null;
    /**
     * Keeps the screen from finishing twice when both onResume and the polling task see the flag.
     */
    private boolean isFinished = false;

    private PlanView btnMonthly, btnYearly, btnLifetime;
    private TextView btnBuy;

    /**
     * The handler is created with the activity, so the polling task runs on that thread's looper.
     */
    private final Handler handler = new Handler();

    private final Runnable checkProRunnable = new Runnable() {
        @Override
        public void run() {
            // While the flag is unset, the task re-posts itself every 500 ms. Once isFinished is
            // true it also takes the re-post branch, so only onDestroy's removeCallbacks stops it.
            if (getSharedPreferences("iap", MODE_PRIVATE).getBoolean("IS_PRO", false) && !isFinished) {
                isFinished = true;
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                handler.postDelayed(this, 500);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro);

        // initView must run first because updateBuyButton uses btnBuy. With selectedType still
        // null, the button starts disabled.
        initView();
        updateBuyButton();

        // billing messages are ignored here
        billingManager = new BillingManager(this, message -> { }, new ProActivityBillingListener(this), new ProActivityBillingListener(this));
        
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending poll so it doesn't run after the activity is gone.
        handler.removeCallbacks(checkProRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Catches a pro flag that was set while the screen was in the background.
        if (getSharedPreferences("iap", MODE_PRIVATE).getBoolean("IS_PRO", false) && !isFinished) {
            isFinished = true;
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    private void initView() {
        TextView txtPrivacy = findViewById(R.id.txt_privacy);
        TextView txtHelp = findViewById(R.id.txt_help);
        // These indexes follow the mapping in PlanClickListener.
        txtPrivacy.setOnClickListener(new PlanClickListener(this, 2));
        txtHelp.setOnClickListener(new PlanClickListener(this, 3));

        btnMonthly = findViewById(R.id.plan_monthly);
        btnYearly = findViewById(R.id.plan_yearly);
        btnLifetime = findViewById(R.id.plan_lifetime);

        View btnClose = findViewById(R.id.btn_close);
        btnClose.setOnClickListener(new PlanClickListener(this, 4));

        btnMonthly.setTitle(getResources().getString(R.string.monthly_sub));
        btnYearly.setTitle(getResources().getString(R.string.yearly_sub));
        btnLifetime.setTitle(getResources().getString(R.string.title_lifetime));

        btnYearly.setBestValue(true);

        btnBuy = findViewById(R.id.btn_buy);
        btnBuy.setOnClickListener(new PlanClickListener(this, 5));

        TextView btnRestore = findViewById(R.id.btn_restore);
        btnRestore.setOnClickListener(new PlanClickListener(this, 6));

        // Index 7 has no case of its own in PlanClickListener; it reaches the default branch,
        // which selects monthly.
        btnMonthly.setOnClickListener(new PlanClickListener(this, 7));
        btnYearly.setOnClickListener(new PlanClickListener(this, 0));
        btnLifetime.setOnClickListener(new PlanClickListener(this, 1));
    }

    void selectMonthly(View v) {
        selectPlan(ProPlan.Type.MONTHLY);
    }

    void selectYearly(View v) {
        selectPlan(ProPlan.Type.YEARLY);
    }

    void selectLifetime(View v) {
        selectPlan(ProPlan.Type.LIFETIME);
    }

    void openPrivacyPolicy(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://developer.example/?page_id=66"));
        startActivity(intent);
    }

    void openHelpPage(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://developer.example/help/"));
        startActivity(intent);
    }

    void onCloseClick(View v) {
        finish();
    }

    void onBuyClick(View v) {
        buy();
    }

    private void buy() {
        // An empty id means no plan was selected, so the method shows a toast and does not start a
        // purchase.
        if (selectedProductId.isEmpty()) {
            Toast.makeText(this, "Select plan first", Toast.LENGTH_SHORT).show();
            return;
        }

        // Polling is started before the purchase flow is launched, so the screen closes as soon as
        // the pro flag appears.
        handler.postDelayed(checkProRunnable, 500);
        billingManager.buy(this, selectedProductId);
    }

    void onRestoreClick(View v) {
        if (billingManager != null) {
            billingManager.restore(true);
            Toast.makeText(this, "Restoring...", Toast.LENGTH_SHORT).show();
        }
    }

    void onProductsLoaded(List<ProductInfo> details) {
        // For a null or empty list, the method shows a toast and leaves prices and selection
        // unchanged.
        if (details == null || details.isEmpty()) {
            Toast.makeText(this, "Load product failed", Toast.LENGTH_SHORT).show();
            return;
        }

        // Products with unknown ids are stored in the map but update no plan view. After the loop,
        // yearly is selected, which replaces any earlier choice.
        for (ProductInfo pd : details) {
            String productId = pd.productId;
            productMap.put(productId, pd);
            String price = getPrice(pd);

            if (ID_MONTHLY.equals(productId)) {
                btnMonthly.updatePrice(price);
            } else if (ID_YEARLY.equals(productId)) {
                btnYearly.updatePrice(price);
            } else if (ID_LIFETIME.equals(productId)) {
                btnLifetime.updatePrice(price);
            }
        }

        // default select yearly
        selectPlan(ProPlan.Type.YEARLY);
    }

    /**
     * For a subscription, offers are scanned in order and the first phase with a positive micros
     * amount wins. For example, a free trial at 0 micros followed by a paid phase yields the paid
     * phase's price. If no phase qualifies, the one-time offer price is used, and "..." is
     * returned when that is missing too.
     */
    private String getPrice(ProductInfo pd) {
        if ("subs".equals(pd.productType)
                && pd.subscriptionOffers != null) {
            for (SubscriptionOffer offer : pd.subscriptionOffers) {
                // get pricing phases
                for (PricePhase phase : offer.pricingPhases.phaseList) {
                    // skip trial phase (price = 0)
                    if (phase.priceAmountMicros > 0) {
                        return phase.formattedPrice;
                    }
                }
            }
        }
        // fallback to the one-time purchase price
        if (pd.getOneTimeOffer() != null) {
            return pd.getOneTimeOffer().formattedPrice;
        }
        return "...";
    }

    void onProUnlockedUi() {
        // runOnUiThread keeps the toast and finish on the UI thread whatever thread makes the
        // call.
        runOnUiThread(() -> {
            Toast.makeText(this, "Purchase success", Toast.LENGTH_SHORT).show();
            setResult(Activity.RESULT_OK);
            finish();
        });
    }

    private void selectPlan(ProPlan.Type type) {
        selectedType = type;
        if (type == ProPlan.Type.MONTHLY) selectedProductId = ID_MONTHLY;
        else if (type == ProPlan.Type.YEARLY) selectedProductId = ID_YEARLY;
        else if (type == ProPlan.Type.LIFETIME) selectedProductId = ID_LIFETIME;

        // Only the view matching type is marked selected, and the others are cleared.
        btnMonthly.setSelectedState(type == ProPlan.Type.MONTHLY);
        btnYearly.setSelectedState(type == ProPlan.Type.YEARLY);
        btnLifetime.setSelectedState(type == ProPlan.Type.LIFETIME);

        updateBuyButton();
    }

    private void updateBuyButton() {
        if (selectedType == null) {
            // Alpha 0.4 dims the button while it is disabled for lack of a selection.
            btnBuy.setAlpha(0.4f);
            btnBuy.setEnabled(false);
        } else {
            btnBuy.setAlpha(1f);
            btnBuy.setEnabled(true);
        }
    }
}
