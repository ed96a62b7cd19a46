/*
 * Robolectric tests of the paywall ProActivity and its billing flow. The static lists
 * c_2.catalogue and c_2.paid are filled with products and purchases. A test starts the screen,
 * picks a plan and presses buy or restore, then checks toasts, shown prices, the "iap"
 * preferences, AppState's pro flag and whether the screen finished. reset runs before and after
 * every test so the static lists and the pro flag cannot leak from one test into the next.
 */
package com.zallavia.compassmaps.inapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import billing.OneTimeOffer;
import billing.PricePhase;
import billing.ProductInfo;
import billing.SubscriptionOffer;

import com.android.billingclient.api.Purchase;
import com.zallavia.compassmaps.R;
import com.zallavia.compassmaps.activities.MainActivity;

import d.c_2;

import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ProActivityTest {

    /**
     * Product ids the screen matches to its three plan views, as the price test shows.
     */
    private static final String MONTHLY = "compassmaps.remove_ads_monthly";
    private static final String YEARLY = "compassmaps.remove_ads_yearly";
    private static final String LIFETIME = "com.zallavia.compassmaps.remove_ads_lifetimes";

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void reset() {
        AppState.setPro(false);
        c_2.catalogue.clear();
        c_2.paid.clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ProActivity start() {
        ProActivity activity = Robolectric.buildActivity(ProActivity.class).setup().get();
        idle();
        return activity;
    }

    /** The store sells monthly after a free trial, yearly with no price at all, lifetime once. */
    private static void sellPlans() {
        // A free first phase (0 micros) followed by 1,990,000 micros, that is $1.99; the screen
        // must show the paid phase, not Free.
        SubscriptionOffer trialThenPaid = new SubscriptionOffer("m", new PricePhase(0, "Free"),
                new PricePhase(1_990_000, "$1.99"));
        c_2.catalogue.add(new ProductInfo(MONTHLY, "subs", Collections.singletonList(trialThenPaid), null));
        // No offers at all, which the screen shows as "...".
        c_2.catalogue.add(new ProductInfo(YEARLY, "subs", null, null));
        c_2.catalogue.add(new ProductInfo(LIFETIME, "inapp", null, new OneTimeOffer("$9.99", "l")));
    }

    private static Purchase paid(String productId, boolean acknowledged) throws JSONException {
        return new Purchase("{\"productIds\":[\"" + productId + "\"],\"purchaseToken\":\"t\","
                + "\"acknowledged\":" + acknowledged + "}");
    }

    /** Starts with the plans for sale, then marks the purchase paid (if any) and buys the plan. */
    private static ProActivity buy(int plan, Purchase purchase) {
        sellPlans();
        ProActivity activity = start();
        if (purchase != null) {
            c_2.paid.add(purchase);
        }
        activity.findViewById(plan).performClick();
        activity.findViewById(R.id.btn_buy).performClick();
        idle();
        return activity;
    }

    private static String price(ProActivity activity, int plan) {
        PlanView view = activity.findViewById(plan);
        // The price is the second child of each PlanView.
        return ((TextView) view.getChildAt(1)).getText().toString();
    }

    private SharedPreferences iap() {
        return app.getSharedPreferences("iap", Context.MODE_PRIVATE);
    }

    @Test
    public void aPlainStartFindsNoProductsAndStaysFree() {
        start();
        // With an empty catalogue, loading fails with a toast and pro stays off.
        assertEquals("Load product failed", ShadowToast.getTextOfLatestToast());
        assertFalse(AppState.isPro());
    }

    @Test
    public void pricesShowThePaidPhaseTheOneTimePriceOrDotsAndYearlyIsSelected() {
        sellPlans();
        ProActivity activity = start();

        assertEquals("$1.99", price(activity, R.id.plan_monthly));
        assertEquals("...", price(activity, R.id.plan_yearly));
        assertEquals("$9.99", price(activity, R.id.plan_lifetime));
        // Yearly starts selected at full opacity, and the other plans are dimmed to half.
        assertEquals(1f, activity.findViewById(R.id.plan_yearly).getAlpha(), 0f);
        assertEquals(0.5f, activity.findViewById(R.id.plan_monthly).getAlpha(), 0f);
    }

    @Test
    public void anUnpaidPurchaseLeavesTheScreenOpenAndTheAdsOn() {
        ProActivity activity = buy(R.id.plan_yearly, null);
        assertFalse(AppState.isPro());
        // Nothing in c_2.paid, so buying unlocks nothing and the screen stays open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aPaidPurchaseOfThePickedPlanIsAcknowledgedAndUnlocksPro() throws JSONException {
        ProActivity activity = buy(R.id.plan_lifetime, paid(LIFETIME, false));

        // The purchase came in unacknowledged and must now carry the flag set.
        assertTrue(c_2.paid.get(0).c.optBoolean("acknowledged"));
        assertTrue(iap().getBoolean("IS_PRO", false));
        assertEquals(LIFETIME, iap().getString("PRO_ID", null));
        assertTrue(AppState.isPro());
        assertTrue(activity.isFinishing());
        // Unlocking saves IS_PRO and the product id, sets the pro flag, and finishes with
        // RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void anAcknowledgedPurchaseUnlocksWithoutAcknowledgingAgain() throws JSONException {
        // The store answers acknowledging it again with an error, which would keep pro locked.
        buy(R.id.plan_yearly, paid(YEARLY, true));
        assertTrue(AppState.isPro());
        assertEquals(YEARLY, iap().getString("PRO_ID", null));
    }

    @Test
    public void restoringWithNoPurchaseSaysSo() {
        // With nothing in c_2.paid, restore finds no purchase.
        start().findViewById(R.id.btn_restore).performClick();
        idle();
        assertEquals("No purchase found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyingWithNoPlanAsksForOne() {
        // With no products loaded and no plan clicked, buy only asks for a plan.
        start().findViewById(R.id.btn_buy).performClick();
        assertEquals("Select plan first", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRemoveAdsButtonOpensThePaywall() {
        // Granted so MainActivity starts as it does in the compass tests.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.viewRemoveAds).performClick();
        assertEquals(ProActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
