/*
 * Runs the app once under Robolectric, as a program rather than a test suite. main hands the
 * single run method to JUnitCore. run fakes the permissions, location and sensors, follows the
 * chain of started activities, and prints what the last one shows. The exit code is 0 on success
 * and 1 on any failure, and each failure's stack trace goes to standard error.
 */
package com.zallavia.compassmaps;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * Starts the app in its host, Robolectric: the manifest's launcher activity runs with the location
 * permission granted and GPS on at the fix of the system properties "latitude" and "longitude";
 * the app's own intents carry it on; a few heading events follow. Prints the resumed activity's
 * class and the texts on its screen. It is no test: `mvn test` leaves it out (README).
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppHost.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        // Both system properties must be set; a missing one reaches parseDouble as null and fails
        // the run.
        fix.setLatitude(Double.parseDouble(System.getProperty("latitude")));
        fix.setLongitude(Double.parseDouble(System.getProperty("longitude")));
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // A screen that reads the last known GPS location when it starts gets this one back.
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Registering both sensors lets code that looks up the default accelerometer and
        // magnetometer find them.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));

        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // Each started screen may start another. The loop follows those intents and stops at the
        // first screen that starts none, which is the one reported.
        while (next != null) {
            activity = start(next);
            // getNextStartedActivity takes the intent off the shadow's queue, so each one is
            // started only once.
            next = shadowOf(activity).getNextStartedActivity();
        }

        // A live location update after the screens are up, unlike the last known location set
        // before them.
        shadowOf(locations).simulateLocation(fix);
        // A flat device whose top points north-east, in a field of 44.7 μT.
        for (int i = 0; i < 150; i++) {
            send(sensors, Sensor.TYPE_ACCELEROMETER, 0f, 0f, 9.81f);
            // x of -14.142 and y of 14.142 give 20 μT across the device, and with -40 on z the
            // total is √(20² + 40²) ≈ 44.7 μT.
            send(sensors, Sensor.TYPE_MAGNETIC_FIELD, -14.142f, 14.142f, -40f);
        }
        // Runs the main-thread work that the events and the location update posted, before the
        // screen is read.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println(activity.getClass().getName());
        print(activity.getWindow().getDecorView());
    }

    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup drives the activity through create, start, resume and its first layout; idling
            // then runs what those steps posted.
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(SensorManager sensors, int type, float... values) {
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(type)).setValues(values).build());
    }

    private static void print(View view) {
        // Prints only text views that are shown and not empty, each with its resource id name, or
        // nothing when it has none. The walk is depth first, in child order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            System.out.println("  " + id + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
