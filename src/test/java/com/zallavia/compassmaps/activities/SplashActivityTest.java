/*
 * Covers how SplashActivity routes at launch. With fine location granted and GPS on, it starts
 * MainActivity and finishes. With GPS off, it opens location settings for a result. Without
 * permission, it requests it, or first shows a rationale dialog. Each test sets permission and
 * provider state on the shadows before start(), then reads started intents, permission requests,
 * toasts and dialogs from Robolectric's shadows.
 */
package com.zallavia.compassmaps.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.zallavia.compassmaps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void setGps(boolean on) {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider's enabled flag is set.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    private SplashActivity start() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling runs posted startup work, so any routing has already happened when start()
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void assertStarted(Activity activity, Class<?> screen) {
        // Takes the next started intent off the queue, so each call consumes one.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withPermissionAndGpsOnGoesToTheCompass() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        setGps(true);

        SplashActivity activity = start();

        assertStarted(activity, MainActivity.class);
        // The splash finishes itself after handing over.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withGpsOffTheSettingsResolutionComesBackOn111() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        setGps(false);

        SplashActivity activity = start();

        ShadowActivity.IntentForResult resolution = shadowOf(activity).getNextStartedActivityForResult();
        // The settings screen is opened through startActivityForResult with request code 111.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, resolution.intent.getAction());
        assertEquals(111, resolution.requestCode);

        // RESULT_CANCELED must not finish the splash, while RESULT_OK sends it on to MainActivity.
        shadowOf(activity).receiveResult(resolution.intent, Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());
        shadowOf(activity).receiveResult(resolution.intent, Activity.RESULT_OK, null);
        assertStarted(activity, MainActivity.class);
    }

    @Test
    public void withoutPermissionItAsksThenADenialStaysWithAToastAndThePlayLink() {
        SplashActivity activity = start();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // With no permission granted, the request carries MY_PERMISSIONS_REQUEST_LOCATION and asks
        // for fine location first.
        assertEquals(SplashActivity.MY_PERMISSIONS_REQUEST_LOCATION, request.requestCode);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);

        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // A denial shows the access-required string as a toast and leaves the splash open.
        assertEquals(app.getString(R.string.txt_require_access_location), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Drains any intent started earlier, so the next read belongs to the play text view's
        // click.
        shadowOf(activity).getNextStartedActivity();
        activity.findViewById(R.id.txt_play_game).performClick();
        // The click opens the play link as the data of the started intent.
        assertEquals("https://games.example/play/", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void theRationaleDialogAsksAgainOnOk() {
        // When a rationale is to be shown, start() must make no permission request yet.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(
                Manifest.permission.ACCESS_FINE_LOCATION, true);
        SplashActivity activity = start();
        assertNull(shadowOf(activity).getLastRequestedPermission());

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button triggers the request; the idle runs anything it posts.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(SplashActivity.MY_PERMISSIONS_REQUEST_LOCATION,
                shadowOf(activity).getLastRequestedPermission().requestCode);
    }
}
