/*
 * Drives AreaMapsActivity under Robolectric. Each test starts the screen, taps the map view at
 * pixel positions, clicks buttons, and feeds in locations and results. It then checks editView's
 * points, the markers, polygons and polylines the map recorded, the shown texts, toasts, stored
 * preferences and database rows. Helpers idle the main looper after each step, so posted work has
 * run before any assertion.
 */
package com.zallavia.compassmaps.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.zallavia.compassmaps.R;
import com.zallavia.compassmaps.areaforland.Calculator;
import com.zallavia.compassmaps.ultis.model.Point;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.text.NumberFormat;
import java.text.ParseException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import maps.LocalMapBinder;

@RunWith(RobolectricTestRunner.class)
public class AreaMapsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Every test starts with both location permissions granted; the permission test revokes
        // and grants them again itself.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private static void idle() {
        // Runs every task queued on the main looper, including any that map or location callbacks
        // posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AreaMapsActivity start() {
        return start(Robolectric.buildActivity(AreaMapsActivity.class));
    }

    private static AreaMapsActivity start(ActivityController<AreaMapsActivity> controller) {
        // setup takes the activity through create, start, resume and visible before the queued
        // work runs.
        AreaMapsActivity activity = controller.setup().get();
        idle();
        return activity;
    }

    private static String value(AreaMapsActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_Value)).getText().toString();
    }

    private static View mapView(AreaMapsActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.map).getView();
    }

    private static void tap(AreaMapsActivity activity, float x, float y) {
        View map = mapView(activity);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same spot and time make a tap with no movement; metaState is 0.
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static LocalMapBinder mapOf(AreaMapsActivity activity) {
        // Casts the map delegate's binder to LocalMapBinder, whose markers, polygons and polylines
        // lists the assertions count.
        return (LocalMapBinder) activity.getMap().delegate.asBinder();
    }

    private static AreaMapsActivity withThreeCorners(AreaMapsActivity activity) {
        // With the camera at 0,0, taps at pixels (0,0), (200,0) and (200,200) mark a right
        // triangle whose legs are 200 pixels.
        activity.moveCamera(new LatLng(0, 0));
        tap(activity, 0, 0);
        tap(activity, 200, 0);
        tap(activity, 200, 200);
        return activity;
    }

    @Test
    public void threeTapsGiveTheAreaInSquareMetresThenInHectares() {
        AreaMapsActivity activity = withThreeCorners(start());

        assertEquals(3, activity.editView.getCount());
        assertEquals(3, mapOf(activity).markers.size());
        assertEquals(1, mapOf(activity).polygons.size());
        double area = Calculator.area(activity.editView.getPoints());
        // half of a square of 200 px at zoom 16 on the equator, 2.389 m a px
        assertEquals(0.5 * 477.7 * 477.7, area, 0.01 * area);
        // The text groups thousands and rounds square metres to whole numbers; hectares get two
        // decimals, so about 114,100 m² shows as about 11.41 ha.
        assertEquals(String.format(Locale.US, "Area: %,.0fm²", area), value(activity));

        activity.findViewById(R.id.rad_ha).performClick();
        assertEquals(String.format(Locale.US, "Area: %,.2fha", area / 10000), value(activity));
    }

    @Test
    public void undoTakesBackTheLastCornerAndThenNothing() {
        AreaMapsActivity activity = withThreeCorners(start());

        activity.findViewById(R.id.img_Undo).performClick();
        assertEquals(2, activity.editView.getCount());
        // Two corners enclose no area.
        assertEquals("Area: 0m²", value(activity));
        for (int i = 0; i < 3; i++) {
            activity.findViewById(R.id.img_Undo).performClick();
        }
        // Three undos empty the list; the fourth finds nothing to undo and leaves the count at 0.
        assertEquals(0, activity.editView.getCount());
    }

    @Test
    public void deleteNeedsASelectedCorner() {
        AreaMapsActivity activity = withThreeCorners(start());

        activity.findViewById(R.id.img_delete).performClick();
        // With no corner selected, delete only shows this toast and removes nothing.
        assertEquals(app.getString(R.string.msg_haschoosepoloygon), ShadowToast.getTextOfLatestToast());
        assertEquals(3, activity.editView.getCount());

        activity.findViewById(R.id.img_select).performClick();
        LatLng first = activity.editView.getLatLongiSelected();
        // tv_choose shows the selected corner as "latitude,longitude".
        assertEquals(first.latitude + "," + first.longitude,
                ((TextView) activity.findViewById(R.id.tv_choose)).getText().toString());
        activity.findViewById(R.id.img_delete).performClick();
        assertEquals(2, activity.editView.getCount());
        // Deleting also clears the selection.
        assertEquals(-1, activity.editView.getSelectedIndex());
    }

    @Test
    public void theChosenUnitIsKept() {
        AreaMapsActivity activity = start();
        activity.findViewById(R.id.rad_km2).performClick();
        assertEquals("Area: 0.00km²", value(activity));

        // A second, fresh screen reads the unit chosen on the first: it checks that radio button
        // and shows the empty area in km².
        AreaMapsActivity again = start();
        assertTrue(((RadioButton) again.findViewById(R.id.rad_km2)).isChecked());
        assertEquals("Area: 0.00km²", value(again));
    }

    @Test
    public void theMapButtonsSetTheTypeZoomAndShareTheCamera() {
        AreaMapsActivity activity = start();
        activity.moveCamera(new LatLng(10.5, -3.25));

        activity.findViewById(R.id.img_currentType).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_CurrentType).getVisibility());
        activity.findViewById(R.id.tv_Terrain).performClick();
        // Terrain is map type 3, and the same value is stored under TYPE_MAP3 in the COMPP_PASS
        // preferences.
        assertEquals(3, activity.getMap().getMapType());
        assertEquals(3, app.getSharedPreferences("COMPP_PASS", Context.MODE_PRIVATE).getInt("TYPE_MAP3", 0));

        activity.findViewById(R.id.iv_zoom_in_maps).performClick();
        idle();
        // Each zoom button moves the zoom by one from the starting 16.
        assertEquals(17, activity.getMap().getCameraPosition().zoom, 0);
        activity.findViewById(R.id.iv_zoom_out_maps).performClick();
        idle();
        assertEquals(16, activity.getMap().getCameraPosition().zoom, 0);

        activity.findViewById(R.id.img_poly_save).performClick();
        // The started intent wraps the shared one in EXTRA_INTENT, as a chooser does; its text is
        // a place link with six decimals per coordinate.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://www.google.com/maps/place/10.500000,-3.250000", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theUnitPanelConvertsTheTracedDistanceAndArea() {
        AreaMapsActivity activity = start();
        ArrayList<Point> saved = new ArrayList<>();
        saved.add(new Point("0.0", "0.0"));
        saved.add(new Point("0.0", "0.01"));
        // Feeds in two points as a result, a list of Point under "POINT"; they lie 0.01° of
        // longitude apart on the equator.
        activity.onActivityResult(201, Activity.RESULT_OK, new Intent().putExtra("POINT", saved));

        activity.findViewById(R.id.ll_Unit).performClick();

        String distances = ((TextView) activity.findViewById(R.id.tv_Meter)).getText().toString();
        // 0.01° of longitude on the equator is 1,111.95 m, which is 1.11 km, and 1111.95 / 1852 ≈
        // 0.6 nautical miles. Two points enclose no area.
        assertTrue(distances, distances.startsWith("1,111.95 m\n1.11 km\n"));
        assertTrue(distances, distances.endsWith("\n0.6 nautical miles"));
        assertTrue(((TextView) activity.findViewById(R.id.tv_unitArea)).getText().toString().startsWith("0 m²\n0 ha"));
    }

    private static String distances(AreaMapsActivity activity) {
        // The panel's text is read after the click on ll_Unit.
        activity.findViewById(R.id.ll_Unit).performClick();
        return ((TextView) activity.findViewById(R.id.tv_Meter)).getText().toString();
    }

    @Test
    public void tapsOnTwoMarkersTraceTheDistanceBetweenThemAndARecreateKeepsIt() throws ParseException {
        ActivityController<AreaMapsActivity> controller = Robolectric.buildActivity(AreaMapsActivity.class);
        AreaMapsActivity activity = withThreeCorners(start(controller));
        // The tap at (2,1) is next to the first corner and the one at (200,0) on the second; the
        // unchanged count shows these taps add no corners.
        tap(activity, 2, 1);
        tap(activity, 200, 0);

        assertEquals(3, activity.editView.getCount());
        String distances = distances(activity);
        String[] lines = distances.split("\n");
        // NumberFormat.parse reads the leading grouped number and stops at the unit that follows
        // it.
        double metres = NumberFormat.getInstance(Locale.US).parse(lines[0]).doubleValue();
        // 200 px at zoom 16 on the equator
        assertEquals(477.7, metres, 0.01 * 477.7);
        // The last line is nautical miles: 477.7 / 1852 ≈ 0.26.
        assertEquals(metres / 1852, NumberFormat.getInstance(Locale.US).parse(lines[lines.length - 1]).doubleValue(), 0.005);

        controller.recreate();
        idle();
        // A recreated screen shows the same distance lines, so the traced pair survives the saved
        // state.
        assertEquals(distances, distances(controller.get()));
    }

    private void fixAt(LatLng place) {
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(place.latitude);
        fix.setLongitude(place.longitude);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // Delivered as a network location to the shadow LocationManager, so it reaches every
        // registered listener.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        idle();
    }

    @Test
    public void theMyLocationButtonAddsAFixAtTheCameraOrMovesToIt() {
        AreaMapsActivity activity = start();
        activity.moveCamera(new LatLng(48.5, 2.25));
        fixAt(new LatLng(48.5, 2.25));
        activity.findViewById(R.id.img_current).performClick();
        // The my-location button is the map view's first child, and it shows once img_current is
        // clicked.
        View button = ((ViewGroup) mapView(activity)).getChildAt(0);
        assertEquals(View.VISIBLE, button.getVisibility());

        button.performClick();
        // With the location at the camera's target, the click adds one point and shows this toast.
        assertEquals(app.getString(R.string.msg_pointtwomap), ShadowToast.getTextOfLatestToast());
        assertEquals(1, mapOf(activity).markers.size());

        // updates come at most every 2 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        fixAt(new LatLng(-12.5, 130.75));
        button.performClick();
        // With the location elsewhere, the click moves the camera onto it instead.
        assertEquals(-12.5, activity.getMap().getCameraPosition().target.latitude, 1e-9);
        assertEquals(130.75, activity.getMap().getCameraPosition().target.longitude, 1e-9);
    }

    /** The geocoder knows one place by name. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        @Implementation
        protected static boolean isPresent() {
            // Makes Geocoder.isPresent() true for any code that checks it.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) {
            // Any other name, "Atlantis" included, finds nothing, which gives the not-found case.
            if (!name.equals("Eiffel Tower")) {
                return Collections.emptyList();
            }
            Address address = new Address(Locale.US);
            address.setLatitude(48.8584);
            address.setLongitude(2.2945);
            return Collections.singletonList(address);
        }
    }

    private static void search(AreaMapsActivity activity, String query) {
        activity.findViewById(R.id.img_poly_gps).performClick();
        // The search button opens a dialog whose positive button submits the text of et_search.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_search)).setText(query);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    @Config(shadows = PlaceGeocoder.class)
    public void searchMovesToThePlaceFoundOrSaysThereIsNone() {
        // doInBackground then runs on the calling thread, and idle runs the posted onPostExecute,
        // so each search has finished when search returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AreaMapsActivity activity = start();
        CameraPosition before = activity.getMap().getCameraPosition();

        search(activity, "   ");
        // A blank query leaves the camera where it was.
        assertEquals(before, activity.getMap().getCameraPosition());

        search(activity, "Atlantis");
        assertEquals(app.getString(R.string.msg_place_not_found), ShadowToast.getTextOfLatestToast());

        search(activity, "Eiffel Tower");
        assertEquals(48.8584, activity.getMap().getCameraPosition().target.latitude, 1e-9);
        assertEquals(2.2945, activity.getMap().getCameraPosition().target.longitude, 1e-9);
    }

    @Test
    public void theSaveButtonStoresTheCurrentFix() {
        AreaMapsActivity activity = start();
        activity.findViewById(R.id.map_current).performClick();
        // With no location yet, the button saves nothing and shows no toast.
        assertNull(ShadowToast.getLatestToast());

        fixAt(new LatLng(48.5, 2.25));
        activity.findViewById(R.id.map_current).performClick();

        assertEquals("Add 48.5,2.25", ShadowToast.getTextOfLatestToast());
        // Opens the file by DBAdapter's names and reads the row back; try-with-resources closes
        // the cursor and the database.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath(DBAdapter.DATABASE).getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
             Cursor rows = db.query(DBAdapter.TABLE, new String[]{"latitude", "longitude"}, null, null, null, null, null)) {
            assertTrue(rows.moveToFirst());
            // Stored as text: 48.5 and 2.25 read back as "48.5" and "2.25".
            assertEquals("48.5", rows.getString(0));
            assertEquals("2.25", rows.getString(1));
        }
    }

    @Test
    public void savedStateBringsBackThePointsAndTheCamera() {
        ActivityController<AreaMapsActivity> first = Robolectric.buildActivity(AreaMapsActivity.class);
        AreaMapsActivity activity = start(first);
        ArrayList<Point> saved = new ArrayList<>();
        saved.add(new Point("10.0", "20.0"));
        saved.add(new Point("10.001", "20.0"));
        saved.add(new Point("10.001", "20.001"));
        activity.onActivityResult(201, Activity.RESULT_OK, new Intent().putExtra("POINT", saved));
        activity.moveCamera(new LatLng(10, 20));
        Bundle state = new Bundle();
        // The saved bundle is what the next screen restores through setup(state).
        first.saveInstanceState(state);

        AreaMapsActivity restored = Robolectric.buildActivity(AreaMapsActivity.class).setup(state).get();
        idle();

        assertEquals(3, mapOf(restored).markers.size());
        // Three points in order give two polylines, and the camera keeps zoom 16.
        assertEquals(2, mapOf(restored).polylines.size());
        assertEquals(10, restored.getMap().getCameraPosition().target.latitude, 1e-9);
        assertEquals(16, restored.getMap().getCameraPosition().zoom, 0);
    }

    @Test
    public void aRefusedPermissionBringsBackTheLastCamera() {
        ActivityController<AreaMapsActivity> first = Robolectric.buildActivity(AreaMapsActivity.class);
        start(first).moveCamera(new LatLng(-12.5, 130.75));
        // Destroying the first screen leaves its last camera for the next screen to bring back.
        first.pause().stop().destroy();

        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AreaMapsActivity activity = start();
        // After the denied result, the new screen falls back to that camera at -12.5,130.75.
        activity.onRequestPermissionsResult(0, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});

        CameraPosition camera = activity.getMap().getCameraPosition();
        assertEquals(-12.5, camera.target.latitude, 1e-9);
        assertEquals(130.75, camera.target.longitude, 1e-9);

        // Approximate location alone is no grant: it is not asked for again.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        AreaMapsActivity approximate = start();
        // Captured right after start, before the result comes in.
        ShadowActivity.PermissionsRequest asked = shadowOf(approximate).getLastRequestedPermission();
        approximate.onRequestPermissionsResult(0, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // The same request object shows that a result granting only coarse location asked for
        // nothing new.
        assertSame(asked, shadowOf(approximate).getLastRequestedPermission());
        assertEquals(-12.5, approximate.getMap().getCameraPosition().target.latitude, 1e-9);
    }

    @Test
    public void closingTheScreenStopsItsLocationUpdates() {
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        ActivityController<AreaMapsActivity> controller = Robolectric.buildActivity(AreaMapsActivity.class);
        start(controller);
        // One listener while the screen runs; destroy removes it and leaves none.
        assertEquals(1, shadowOf(locations).getLocationUpdateListeners().size());

        controller.pause().stop().destroy();
        assertEquals(0, shadowOf(locations).getLocationUpdateListeners().size());
    }

    @Test
    public void aGeoUriShowsItsPlace() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:-33.8568,151.2153"));
        // The geo URI arrives as the launching ACTION_VIEW intent.
        AreaMapsActivity activity = start(Robolectric.buildActivity(AreaMapsActivity.class, view));

        CameraPosition camera = activity.getMap().getCameraPosition();
        assertEquals(-33.8568, camera.target.latitude, 1e-9);
        assertEquals(151.2153, camera.target.longitude, 1e-9);
    }
}
