/*
 * Drives CompassMapActivity under Robolectric with location permission granted, a fake
 * accelerometer and magnetometer, and a fixed last GPS fix. It then checks what reaches the map
 * camera, the coordinate text views, shared preferences and started intents. Each test builds the
 * screen through start() or an ActivityController and idles the main looper so that posted work
 * and camera moves finish before the assertions. Sensor readings go in through send(). waitMillis
 * moves both the wall clock and the looper clock. drawPath results are read from the
 * LocalMapBinder behind mMap.
 */
package com.zallavia.compassmaps.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.zallavia.compassmaps.R;
import com.zallavia.compassmaps.ultis.model.SensorListenerMaps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;

import camera.CameraUpdates;

import maps.LocalMapBinder;

@RunWith(RobolectricTestRunner.class)
public class CompassMapActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);

    @Before
    public void setUp() {
        // Both location permissions are granted up front; aGrantFromThePromptCentresOnTheFix
        // denies them again before it starts the screen.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Registering both sensor types lets getDefaultSensor in send() find them and gives the
        // activity sensors to listen to.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        // This fix is where the screen centres, so tests compare camera latitude against 48.8584.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.8584);
        fix.setLongitude(2.2945);
        fix.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    private static void idle() {
        // Runs the tasks already due on the main looper without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private CompassMapActivity start() {
        // setup() takes the activity through resume; the idle afterwards lets work posted during
        // startup run.
        CompassMapActivity activity = Robolectric.buildActivity(CompassMapActivity.class).setup().get();
        idle();
        return activity;
    }

    private static String text(CompassMapActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theDirectionButtonOfTheCompassOpensTheMap() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking the direction icon on MainActivity must start CompassMapActivity; only the
        // component class name of the started intent is checked.
        main.findViewById(R.id.ivDirection).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CompassMapActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void cameraIdleShowsTheTargetInThreeFormats() {
        CompassMapActivity activity = start();
        activity.mMap.moveCamera(CameraUpdates.newLatLngZoom(new LatLng(-33.8688, 151.2093), 12));

        // Degrees, minutes and seconds: 0.8688 degrees is 52.128 minutes, and 0.128 minutes is
        // 7.68 seconds, shown to one decimal as 7.7; the negative sign becomes S.
        assertEquals("33°52'7.7\" S", text(activity, R.id.txt_lat3));
        assertEquals("151°12'33.5\" E", text(activity, R.id.txt_Lon3));
        // Decimal degrees keep the sign and six places.
        assertEquals("-33.868800°", text(activity, R.id.txt_lat2));
        assertEquals("151.209300°", text(activity, R.id.txt_Lon2));
        // Degrees and decimal minutes to three places: 0.2093 degrees of longitude gives 12.558
        // minutes, east for a positive value.
        assertEquals("33°52.128' S", text(activity, R.id.txt_lat));
        assertEquals("151°12.558' E", text(activity, R.id.txt_Lon));
    }

    @Test
    public void theEarthButtonCyclesAndSavesTheMapType() {
        CompassMapActivity activity = start();
        // A fresh start is on type 4, which is also where the cycle below ends.
        assertEquals(4, activity.mMap.getMapType());

        // Each click moves to the next type in this order and writes it under TYPE_MAP3 in the
        // COMPP_PASS preferences.
        int[] cycle = {2, 3, 1, 4};
        for (int type : cycle) {
            activity.findViewById(R.id.ivEarth).performClick();
            assertEquals(type, activity.mMap.getMapType());
            assertEquals(type, app.getSharedPreferences("COMPP_PASS", Context.MODE_PRIVATE).getInt("TYPE_MAP3", 0));
        }
        // A new screen reads the saved value, so a stored 2 comes back as the initial map type.
        assertEquals(2, startAfterSaving(2).mMap.getMapType());
    }

    private CompassMapActivity startAfterSaving(int type) {
        // commit() writes synchronously, so the value is in place before start() builds the
        // activity.
        app.getSharedPreferences("COMPP_PASS", Context.MODE_PRIVATE).edit().putInt("TYPE_MAP3", type).commit();
        return start();
    }

    @Test
    public void zoomButtonsChangeTheZoom() {
        CompassMapActivity activity = start();
        float zoom = activity.mMap.getCameraPosition().zoom;

        activity.findViewById(R.id.ivZoomIn).performClick();
        // Idling lets the camera update finish before zoom is read; the zero delta demands exact
        // whole steps.
        idle();
        assertEquals(zoom + 1, activity.mMap.getCameraPosition().zoom, 0);
        activity.findViewById(R.id.ivZoomOut).performClick();
        activity.findViewById(R.id.ivZoomOut).performClick();
        idle();
        // Two zoom-outs after one zoom-in leave the camera one level below where it began.
        assertEquals(zoom - 1, activity.mMap.getCameraPosition().zoom, 0);
    }

    @Test
    public void shareAndSmsSendTheLinkOfTheCameraTarget() {
        CompassMapActivity activity = start();
        activity.mMap.moveCamera(CameraUpdates.newLatLngZoom(new LatLng(10.5, -3.25), 12));

        activity.findViewById(R.id.imgShare).performClick();
        // The started intent is a chooser; the share intent itself travels inside its
        // EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The link is built from the camera target with six decimals, not from the device fix.
        assertEquals("http://www.google.com/maps/place/10.500000,-3.250000", share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.imgSMS).performClick();
        Intent sms = shadowOf(activity).getNextStartedActivity();
        // SMS goes straight to an smsto: intent that carries the same link in sms_body.
        assertEquals("smsto:", sms.getDataString());
        assertEquals("http://www.google.com/maps/place/10.500000,-3.250000", sms.getStringExtra("sms_body"));
    }

    private void send(int type, float... values) {
        // Delivers one reading to each listener registered on the shadow SensorManager, tagged
        // with the default sensor of that type.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(type)).setValues(values).build());
    }

    /** The throttle reads the wall clock, the camera animation the looper's. */
    private static void waitMillis(long millis) throws InterruptedException {
        // Both clocks must move: sleeping alone leaves the looper-driven animation pending, and
        // idling alone leaves the wall-clock throttle closed.
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void theCameraBearingFollowsTheHeading() throws InterruptedException {
        CompassMapActivity activity = start();

        // Flat device turning towards the east; a field reading every 200 ms.
        for (int i = 0; i < 10; i++) {
            // Gravity entirely along z means the device lies flat, so the heading depends only on
            // the field's x and y.
            send(Sensor.TYPE_ACCELEROMETER, 0f, 0f, 9.81f);
        }
        for (int i = 0; i < 3; i++) {
            waitMillis(200);
            send(Sensor.TYPE_MAGNETIC_FIELD, -20f, 0f, -40f);
        }
        // A last wait lets the camera animation started by the final reading complete.
        waitMillis(200);

        CameraPosition camera = activity.mMap.getCameraPosition();
        // The bearing must equal the number shown as the direction, whatever exact heading the
        // listener derives.
        assertEquals(Integer.parseInt(text(activity, R.id.txt_numdirection)), camera.bearing, 0);
        // Turning the camera keeps its target on the fix and sets a tilt of 45.
        assertEquals(48.8584, camera.target.latitude, 1e-9);
        assertEquals(45, camera.tilt, 0);
    }

    /** Where the animation leaves the view. */
    private static float[] endOf(Animation animation) {
        animation.initialize(0, 0, 0, 0);
        // Starting at time 0 and sampling at the full duration gives the final frame.
        animation.setStartTime(0);
        Transformation end = new Transformation();
        animation.getTransformation(animation.getDuration(), end);
        float[] values = new float[9];
        end.getMatrix().getValues(values);
        // Only the translation entries are returned, x then y.
        return new float[]{values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y]};
    }

    @Test
    public void theLevelBubbleFollowsTheTiltWhileTheScreenIsShown() {
        // The controller is kept so that the screen can be paused later in the test.
        ActivityController<CompassMapActivity> controller = Robolectric.buildActivity(CompassMapActivity.class).setup();
        idle();
        View ball = controller.get().findViewById(R.id.level_bubble);
        View level = controller.get().findViewById(R.id.view_bundle);
        for (int i = 0; i < 3; i++) {
            // Three identical readings; the gravity length is sqrt(4 + 1 + 90.25), about 9.76.
            send(Sensor.TYPE_ACCELEROMETER, 2f, -1f, 9.5f);
        }

        // The bubble's largest move from the centre of the level: half the level width minus half
        // the bubble width, both in integer division.
        float travel = level.getWidth() / 2 - ball.getWidth() / 2;
        assertTrue(travel > 0);
        double gravity = Math.sqrt(2 * 2 + 1 + 9.5 * 9.5);
        float[] end = endOf(ball.getAnimation());
        // The bubble moves by travel times each component over the gravity length; x follows the
        // reading of 2, while y = travel/gravity comes from a reading of -1, so the y axis is
        // flipped.
        assertEquals(travel * 2 / gravity, end[0], 0.01);
        assertEquals(travel / gravity, end[1], 0.01);

        // After pause the listener must start no new animation, so the bubble keeps the same
        // Animation object.
        controller.pause();
        Animation last = ball.getAnimation();
        send(Sensor.TYPE_ACCELEROMETER, -3f, 0f, 9f);
        assertSame(last, ball.getAnimation());
    }

    @Test
    public void theLabelTurnsWithTheArrowAndNoNeedleIsNeeded() throws InterruptedException {
        CompassMapActivity activity = start();
        View label = new View(activity);
        // Putting a fresh view in as the label lets its animation be read directly.
        activity.sensorListenerMaps.loTvAzumi = label;
        for (int i = 0; i < 10; i++) {
            send(Sensor.TYPE_ACCELEROMETER, 0f, 0f, 9.81f);
        }
        send(Sensor.TYPE_MAGNETIC_FIELD, -20f, 0f, -40f);
        send(Sensor.TYPE_MAGNETIC_FIELD, -20f, 0f, -40f);

        Animation arrow = activity.findViewById(R.id.arrow_view).getAnimation();
        Animation turn = label.getAnimation();
        // The label must turn with the same duration and the same starting matrix as the arrow,
        // within 1e-4.
        assertEquals(arrow.getDuration(), turn.getDuration());
        assertArrayEquals(startOf(arrow), startOf(turn), 1e-4f);

        // A listener built without a label or needle view must handle a field reading without
        // throwing; the test passes if this call returns.
        new SensorListenerMaps(activity, activity).onSensorChanged(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)).setValues(new float[]{-20f, 0f, -40f}).build());
    }

    /** Where the animation starts a 100 px view. */
    private static float[] startOf(Animation animation) {
        // A non-zero size makes any pivot that depends on the view's size show up in the matrix.
        animation.initialize(100, 100, 100, 100);
        animation.setStartTime(0);
        Transformation start = new Transformation();
        animation.getTransformation(0, start);
        float[] values = new float[9];
        start.getMatrix().getValues(values);
        // All nine matrix entries are returned, so both rotation and pivot are compared.
        return values;
    }

    /**
     * Moves the last known GPS fix to a second point, away from the setUp fix.
     */
    private void moveTheFix() {
        Location moved = new Location(LocationManager.GPS_PROVIDER);
        moved.setLatitude(48.87);
        moved.setLongitude(2.31);
        moved.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, moved);
    }

    @Test
    public void closingTheScreenStopsTheClockAndTheFixPolling() throws InterruptedException {
        ActivityController<CompassMapActivity> controller = Robolectric.buildActivity(CompassMapActivity.class).setup();
        idle();
        CompassMapActivity activity = controller.get();
        CameraPosition camera = activity.mMap.getCameraPosition();
        controller.pause().stop().destroy();

        moveTheFix();
        // Eight seconds of looper time: any fix polling still running after destroy would move the
        // camera to the new fix.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals(camera.target.latitude, activity.mMap.getCameraPosition().target.latitude, 1e-9);

        // The activity's thread must end on its own within two seconds of destroy.
        activity.thread.join(2000);
        assertFalse(activity.thread.isAlive());
    }

    @Test
    public void aGrantFromThePromptCentresOnTheFix() {
        // Starting without permission leaves nothing to centre on until the grant arrives.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        CompassMapActivity activity = start();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Only the result callback is invoked, with request code 123; no real prompt is shown.
        activity.onRequestPermissionsResult(123, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        idle();

        // Once the permission is reported granted, the camera moves to the setUp fix.
        assertEquals(48.8584, activity.mMap.getCameraPosition().target.latitude, 1e-9);
    }

    @Test
    public void aTapOnTheDevicesPositionSetsTheLastCoordinates() {
        CompassMapActivity activity = start();
        moveTheFix();
        // The camera is centred on the moved fix, so the centre of the map view is where the
        // device's position lies.
        activity.mMap.moveCamera(CameraUpdates.newLatLngZoom(new LatLng(48.87, 2.31), 12));

        View map = activity.getSupportFragmentManager().findFragmentById(R.id.mapFragment).getView();
        long now = SystemClock.uptimeMillis();
        float x = map.getWidth() / 2f;
        float y = map.getHeight() / 2f;
        // A down and an up at the same point and time make a tap at the map's centre.
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));

        // The tap stores the fix's coordinates in mLastLatitude and mLastLongitude.
        assertEquals(48.87, activity.mLastLatitude, 1e-9);
        assertEquals(2.31, activity.mLastLongitude, 1e-9);
    }

    @Test
    public void drawPathDrawsTheRouteAndCentresOnItsStart() {
        CompassMapActivity activity = start();
        // An encoded route string; only the results below are checked.
        activity.drawPath("_p~iF~ps|U_ulLnnqC_mqNvxq`@");
        idle();

        // The map behind mMap is a LocalMapBinder that records the polylines and markers added to
        // it.
        LocalMapBinder map = (LocalMapBinder) activity.mMap.delegate.asBinder();
        assertEquals(3, map.polylines.get(0).points.size());
        // The first marker is placed at longitude -126.453, not at the route's start.
        assertEquals(-126.453, map.markers.get(0).position.longitude, 1e-9);
        CameraPosition camera = activity.mMap.getCameraPosition();
        // The camera centres on the first point of the route, at zoom 12.
        assertEquals(38.5, camera.target.latitude, 1e-9);
        assertEquals(-120.2, camera.target.longitude, 1e-9);
        assertEquals(12, camera.zoom, 0);
    }
}
