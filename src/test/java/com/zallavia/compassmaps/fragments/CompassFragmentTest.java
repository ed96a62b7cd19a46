/*
 * Robolectric tests of the compass screen, driven through MainActivity and its CompassFragment.
 * Each test starts the activity and idles the main looper so posted work runs. It then feeds fake
 * sensor events, simulated GPS fixes, permission or activity results, or clicks, and reads the
 * resulting view text or drawable resource. setUp grants fine location and registers an
 * accelerometer and a magnetometer before any activity starts. Shared preferences persist across
 * the several activities one test starts, which the theme and rating tests rely on.
 */
package com.zallavia.compassmaps.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallavia.compassmaps.R;
import com.zallavia.compassmaps.activities.CompassThemeActivity;
import com.zallavia.compassmaps.activities.MainActivity;
import com.zallavia.compassmaps.ultis.dialog.DialogRating;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class CompassFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow of this manager holds the sensors added in setUp and the listeners the screen
     * registers; send and the heading test reach both through it.
     */
    private final SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    private final LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

    @Before
    public void setUp() {
        // Granted before any start so the screen can take fixes;
        // aGrantFromThePromptStartsTheCoordinates denies it again first.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
    }

    /**
     * setup() runs the activity through create, start and resume; idling afterwards runs whatever
     * those callbacks posted to the main looper before a test reads views.
     */
    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * getDefaultSensor returns null for a type that was never added, so type must be one of the
     * two sensors registered in setUp; the event goes to every registered listener.
     */
    private void send(int type, float... values) {
        Sensor sensor = sensors.getDefaultSensor(type);
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build());
    }

    /**
     * Both the wall-clock time and the elapsed-realtime stamp are set to now, so the fix reads as
     * just taken.
     */
    private static Location fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    @Test
    public void headingFieldAndAccuracyFollowTheSensors() {
        MainActivity activity = start();

        // Flat device whose top points north-east; the field is 44.7 μT.
        for (int i = 0; i < 150; i++) {
            // Gravity lies only along z, so the device is flat; each accelerometer reading is
            // paired with a magnetic one, and the pairs repeat so the shown values rest on a long
            // run of identical input.
            send(Sensor.TYPE_ACCELEROMETER, 0f, 0f, 9.81f);
            send(Sensor.TYPE_MAGNETIC_FIELD, -14.142f, 14.142f, -40f);
        }
        // Calls the first registered listener directly with low accuracy for the magnetometer; the
        // label must then read Low.
        shadowOf(sensors).getListeners().get(0).onAccuracyChanged(
                sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_STATUS_ACCURACY_LOW);

        assertEquals("45°NE", text(activity, R.id.tv_dir));
        assertEquals("NE", text(activity, R.id.cardinal_dir));
        // sqrt(14.142² + 14.142² + 40²) = sqrt(2000) ≈ 44.72, which shows rounded as 45μT.
        assertEquals("45μT", text(activity, R.id.tvManetic));
        assertEquals("Low", text(activity, R.id.tvAcuracyValue));
    }

    /** The geocoder's answer for any place: the country, and the town when there is one. */
    @Implements(Geocoder.class)
    public static class TownGeocoder {
        /**
         * Static so a test can set it before the activity starts; null leaves only the country,
         * which withoutATownTheCountryIsShown expects to be shown.
         */
        static String town;

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.US);
            address.setLocality(town);
            address.setCountryName("Vietnam");
            return Collections.singletonList(address);
        }
    }

    /**
     * Polls up to 100 times, 20 ms apart (about two seconds), until the address text is not empty.
     * The sleep gives work on other threads time to finish, and each idle runs whatever it posted
     * back. The text is returned even if it is still empty.
     */
    private String addressAfterAFix(MainActivity activity) throws InterruptedException {
        // The negative longitude is what puts the W in the longitude checked by the caller.
        shadowOf(locations).simulateLocation(fix(21.0285, -105.8542));
        idle();
        for (int i = 0; i < 100 && text(activity, R.id.tvAddress).isEmpty(); i++) {
            Thread.sleep(20);
            idle();
        }
        return text(activity, R.id.tvAddress);
    }

    @Test
    @Config(shadows = TownGeocoder.class)
    public void aFixFillsTheCoordinatesAndTheTownAndIsShared() throws Exception {
        TownGeocoder.town = "Hanoi";
        MainActivity activity = start();

        assertEquals("Hanoi", addressAfterAFix(activity));
        // 0.0285° × 60 = 1.71', so 1'; 0.71 × 60 = 42.6".
        assertEquals("N 21°1'42.6\"", text(activity, R.id.tvLatitude));
        // The sign is dropped for the letter W; 0.8542 × 60 = 51.252', so 51'; 0.252 × 60 =
        // 15.12", shown as 15.1".
        assertEquals("W 105°51'15.1\"", text(activity, R.id.tvLongitude));

        activity.findViewById(R.id.llShareLocationCompass).performClick();
        // Sharing starts a chooser; the actual share intent travels inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text carries both coordinates with six decimals and keeps the minus sign.
        assertEquals("http://www.google.com/maps/place/21.028500,-105.854200",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    @Config(shadows = TownGeocoder.class)
    public void withoutATownTheCountryIsShown() throws Exception {
        TownGeocoder.town = null;
        assertEquals("Vietnam", addressAfterAFix(start()));
    }

    @Test
    public void locationUpdatesStopWhilePaused() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        controller.pause();

        shadowOf(locations).simulateLocation(fix(21.0285, 105.8542));
        idle();

        // After pause the fix must not reach the screen, so latitude stays empty; a
        // still-registered listener would have filled N 21°1'42.6".
        assertEquals("", text(controller.get(), R.id.tvLatitude));
    }

    @Test
    public void aGrantFromThePromptStartsTheCoordinates() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = start();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With the permission denied at start, no fixes arrive; the grant is reported by calling
        // the fragment's callback directly, as the prompt's answer would be.
        fragmentOf(activity).onRequestPermissionsResult(123, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});

        shadowOf(locations).simulateLocation(fix(21.0285, 105.8542));
        idle();
        assertEquals("N 21°1'42.6\"", text(activity, R.id.tvLatitude));
    }

    /**
     * Compares themes by the resource id the ImageView's drawable was created from, read through
     * its Robolectric shadow.
     */
    private static int faceOf(MainActivity activity) {
        ImageView face = activity.findViewById(R.id.compass_image);
        return shadowOf(face.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aThemePickedInTheGridIsSavedAndShown() {
        MainActivity activity = start();
        // The theme entry must start CompassThemeActivity for a result; the recorded intent is
        // reused to build that activity.
        MainActivity.llThemme.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CompassThemeActivity.class.getName(), pick.intent.getComponent().getClassName());

        CompassThemeActivity themes = Robolectric.buildActivity(CompassThemeActivity.class, pick.intent).setup().get();
        RecyclerView grid = themes.findViewById(R.id.activity_theme_recyclerview);
        grid.measure(0, 0);
        // A RecyclerView binds no view holders until it is measured and laid out; without this,
        // findViewHolderForAdapterPosition(7) returns null.
        grid.layout(0, 0, 1080, 4000);
        assertEquals(15, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Position 7 is returned under COMPASS_TYPE2 and the picker finishes.
        grid.findViewHolderForAdapterPosition(7).itemView.performClick();
        assertTrue(themes.isFinishing());
        assertEquals(7, shadowOf(themes).getResultIntent().getIntExtra("COMPASS_TYPE2", -1));

        // Hands the picker's result back to MainActivity, as the framework would.
        shadowOf(activity).receiveResult(pick.intent, shadowOf(themes).getResultCode(), shadowOf(themes).getResultIntent());
        assertEquals(R.drawable.ic_arrow_1, faceOf(activity));
        // A fresh start shows the same arrow, so the choice was saved to preferences, not only
        // applied to the open screen.
        assertEquals(R.drawable.ic_arrow_1, faceOf(start()));
    }

    /**
     * Counts only DialogRating instances among every dialog shown so far in the test.
     */
    private static long ratingDialogsShown() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof DialogRating).count();
    }

    @Test
    public void theRatingDialogShowsFromTheThirdStartUntilRated() {
        start();
        start();
        assertEquals(0, ratingDialogsShown());
        start();
        assertEquals(1, ratingDialogsShown());
        // The same flag DialogRatingTest shows a star click writing; commit() writes it
        // synchronously before the next start reads it.
        app.getSharedPreferences("COMPP_PASS", Context.MODE_PRIVATE).edit().putBoolean("RATED_IN_STORE", true).commit();
        start();
        assertEquals(1, ratingDialogsShown());
    }

    private static CompassFragment fragmentOf(MainActivity activity) {
        // The compass screen is the fragment hosted in fragment_container.
        return (CompassFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void directionTextSectorEdges() {
        MainActivity activity = start();
        CompassFragment compass = fragmentOf(activity);

        // Rows are degree, full text and cardinal label. The edges fall between 22/23, 67/68,
        // 202/203 and 337/338, so each label covers a 45° sector centred on its direction, and
        // both 0 and 360 read N.
        String[][] cases = {{"0", "0°N", "N"}, {"22", "22°N", "N"}, {"23", "23°NE", "NE"}, {"67", "67°NE", "NE"},
                {"68", "68°E", "E"}, {"202", "202°S", "S"}, {"203", "203°SW", "SW"}, {"337", "337°NW", "NW"},
                {"338", "338°N", "N"}, {"360", "360°N", "N"}};
        for (String[] c : cases) {
            int degree = Integer.parseInt(c[0]);
            assertEquals(c[1], compass.textNumber(degree));
            compass.updateDirectionLabel(degree);
            assertEquals(c[2], text(activity, R.id.cardinal_dir));
        }
        // A degree above 360 gets only the letter, with no number.
        assertEquals("N", compass.textNumber(361));
    }

    private static Intent pick(Integer theme) {
        Intent data = new Intent();
        // Null leaves the extra out entirely, to test the screen's handling of a result without a
        // theme.
        if (theme != null) {
            data.putExtra("COMPASS_TYPE2", theme);
        }
        return data;
    }

    @Test
    public void themeNumbersMapToFacesThenArrows() {
        MainActivity activity = start();
        CompassFragment compass = fragmentOf(activity);

        // Request 203 with result 204 is the pair the screen acts on. Theme 6 gives the seventh
        // face, and theme 14 the eighth arrow; the picker test shows 7 giving the first arrow.
        compass.onActivityResult(203, 204, pick(6));
        assertEquals(R.drawable.ic_compass_7, faceOf(activity));
        compass.onActivityResult(203, 204, pick(14));
        assertEquals(R.drawable.ic_arrow_8, faceOf(activity));
        // With no extra the face becomes ic_compass_2.
        compass.onActivityResult(203, 204, pick(null));
        assertEquals(R.drawable.ic_compass_2, faceOf(activity));

        // 15 is past the last of the 15 themes (0–14), and 111 is a request code the screen
        // ignores. Neither changes the face or the saved value, which stays 1 from the result
        // without an extra.
        compass.onActivityResult(203, 204, pick(15));
        compass.onActivityResult(111, 204, pick(3));
        assertEquals(R.drawable.ic_compass_2, faceOf(activity));
        assertEquals(1, app.getSharedPreferences("COMPP_PASS", Context.MODE_PRIVATE).getInt("COMPASS_TYPE2", -1));
    }
}
