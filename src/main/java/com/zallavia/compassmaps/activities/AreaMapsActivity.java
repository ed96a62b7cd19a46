/*
 * Runs a land-measuring map screen. A polygon editor laid over the map reports its corners through
 * onDataChanged, which computes the area shown in the chosen square unit. Alongside it, addPoint
 * and removeLast keep a trace of tapped points as map markers and lines in three matching stacks,
 * with a running distance that is saved and replayed across recreation. Location flows from the
 * permission request to building the API client, then to onConnected, which requests fused
 * updates, then to onLocationChanged, which stores the fix. onCreate wires every control and asks
 * for the map asynchronously, and onMapReady attaches the map, starts the editor and applies any
 * state that arrived early. Choices persist in two preference files: COMPP_PASS holds the map type
 * and area unit buttons, and settings holds mapView, metric and the last camera position.
 */
package com.zallavia.compassmaps.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.zallavia.compassmaps.R;
import com.zallavia.compassmaps.areaforland.Calculator;
import com.zallavia.compassmaps.areaforland.Config;
import com.zallavia.compassmaps.areaforland.EditPolygon;
import com.zallavia.compassmaps.areaforland.EditableView;
import com.zallavia.compassmaps.areaforland.Unit;
import com.zallavia.compassmaps.inapps.AppState;
import com.zallavia.compassmaps.ultis.API17Wrapper;
import com.zallavia.compassmaps.ultis.CallbackLocation;
import com.zallavia.compassmaps.ultis.CustomEditText;
import com.zallavia.compassmaps.ultis.DataChangeListener;
import com.zallavia.compassmaps.ultis.GPSTracker;
import com.zallavia.compassmaps.ultis.model.GGPoint;
import com.zallavia.compassmaps.ultis.model.Point;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.GoogleApiClientBuilder;
import com.google.android.gms.common.api.GoogleApiSettings;
import com.google.android.gms.common.api.NoOptions;
import com.google.android.gms.common.api.OnConnectionFailedListener;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.internal.GoogleApiClientImpl;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.internal.maps.zzk;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.SphericalUtil;

import adsupport.AdListener;
import adsupport.AdRequest;
import adsupport.AdSize;
import adsupport.LoadAdError;
import adsupport.RequestBuilder;

import camera.CameraUpdates;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Stack;

import locationservices.LocationApis;
import locationservices.LocationSettingsClient;

import mapmodel.BitmapDescriptor;
import mapmodel.BitmapDescriptorFactory;
import mapmodel.MapMarker;
import mapmodel.MapPolygon;
import mapmodel.MapPolyline;

import maps.MapController;
import maps.MapReadyCallback;
import maps.MarkerClickListener;
import maps.MyLocationButtonClickListener;
import maps.MyLocationButtonListenerStub;

import remote.RemoteCallException;

import tasks.CanceledListener;
import tasks.CanceledListenerEntry;
import tasks.FailureListener;
import tasks.MainExecutors;
import tasks.PendingTask;
import tasks.SuccessListener;
import tasks.TaskImpl;

public class AreaMapsActivity extends AppCompatActivity implements MapReadyCallback,
        ConnectionCallbacks, OnConnectionFailedListener,LocationListener, DataChangeListener, View.OnClickListener {
    /**
     * Fill polygon that getFormattedString draws for the AREA type once the trace has three or
     * more points. It is removed before each redraw and when changeType leaves AREA.
     */
    private MapPolygon areaOverlay;
    /**
     * The three stacks stay in step. markers and trace always have the same size. lines holds one
     * entry per segment, so it has one entry fewer than trace once trace is non-empty. removeLast
     * depends on this to pop the matching marker and line.
     */
    private final Stack<MapPolyline> lines = new Stack<>();
    /**
     * Map type 1 to 4 as passed to setMapType, defaulting to 1. onCreate replaces it with the
     * stored TYPE_MAP3 value, and onMapReady applies it to the map.
     */
    private int typeMap = 1;
    /**
     * Request code for the location-settings resolution started in onCreate. onActivityResult
     * matches it and then asks for the current location.
     */
    private final int REQUEST_CHECK_SETTINGS = 214;
    public EditableView editView;
    /**
     * Read only by MeasureTypeToggleListener. While it is false, a tap on the value label in AREA
     * mode goes back to DISTANCE rather than on to ELEVATION.
     */
    private static boolean PRO_VERSION = false;

    /**
     * Pair of elevation figures in metres used by getFormattedString. The second is multiplied by
     * -1 before display, and the pair is set to null after each use so a value is shown once.
     */
    private Pair<Float, Float> altitude;
    private boolean isShowAds;
    private LinearLayout llMetricUnit, llDistanceUnit;
    /**
     * Static, so it is shared by every marker drawMarker creates. onMapReady builds it from the
     * selected_marker drawable.
     */
    private static BitmapDescriptor markerIcon;

    /**
     * Passed to requestPermissions in getCurrentLocation and matched in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 0;
    private static final float LINE_WIDTH = 5;
    /**
     * Alpha 128 of 255 makes the trace segments half-transparent black. The area fill below is
     * half-transparent red with the same alpha.
     */
    private static final int COLOR_LINE = Color.argb(128, 0, 0, 0);
    private static final int COLOR_AREA_FILL = Color.argb(128, 255, 0, 0);

    /**
     * Whole-number formatter for m² and ft² in getFormattedString. onCreate sets its maximum
     * fraction digits to 0. Both formatters are static and use the default locale captured when
     * the class loads, so all instances share their settings.
     */
    private static final NumberFormat formatter_no_dec = NumberFormat.getInstance(Locale.getDefault());
    static final NumberFormat numberFormatter;

    static {
        numberFormatter = NumberFormat.getInstance(Locale.getDefault());
    }

    /**
     * Selects what getFormattedString reports. changeType sets it, and both the value-label toggle
     * and the bottom menu entries call changeType.
     */
    public enum MeasureType {
        DISTANCE, AREA, ELEVATION
    }

    /**
     * Static and shared by all instances. onCreate resets it to true, the unit check box flips it,
     * and the saved instance state stores and restores it.
     */
    static boolean metric = true;
    private MeasureType type;

    /**
     * Area of the editor polygon from Calculator.area, recomputed in onDataChanged.
     * updateValueLabel and updateAreaLabel convert it into sUnit for display.
     */
    private double area;
    private final Stack<MapMarker> markers = new Stack<>();
    private AdView mAdView;
    /**
     * Running total of segment lengths along trace in metres, as given by SphericalUtil. addPoint
     * adds each new segment, removeLast subtracts the removed one and clearPoints sets it to zero.
     */
    private float distance;
    /**
     * Points in the order addPoint received them. onSaveInstanceState serializes this stack, and
     * onRestoreInstanceState replays it point by point.
     */
    private final Stack<LatLng> trace = new Stack<>();
    private LinearLayout llTypeMap;
    private TextView tvShare, tvHybrid, tvTerrain, tvNormal, tvSatellite;
    Dialog dialogTemp;
    private ImageView imgMap, imgSelect, imgUndo, imgSave, imgSaveShare, imgLoad, imgShare, imgArea, imgDistance,
            imgElevation, imgUnit, imgDelete;
    private LinearLayout llArea, llDistance, llUnit, llElevation, llShare, llDetailSave, llDetailLoadArea,
            llDetailShare, llDetailMoreShare;
    private TextView tvErea, tvDistance, tvUnit, tvElevation, tvChoose;
    private MapController mMap;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private ImageView btnSavePoint, btnPointList;
    private SupportMapFragment mMapFragment;
    LocationManager locationManager;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Bundle that reached onRestoreInstanceState before the map existed. onMapReady replays it
     * once and clears it.
     */
    private Bundle pendingState;
    /**
     * Latest fix from onLocationChanged, null until the first update. getCurrentLocation hands it
     * to callbacks, and the save-point button stores it.
     */
    private Location mLastLocation;
    protected LocationRequest mLocationRequest;
private double length;
    private LocationSettingsRequest mLocationSettingsRequest;
    /**
     * Linear unit from loadConfig. sUnit below must be loaded before updateValueLabel or
     * updateAreaLabel runs, because both call sUnit.getName().
     */
    private Unit pUnit;
    private Unit sUnit;
    /**
     * Callback parked by getCurrentLocation while permission is requested.
     * onRequestPermissionsResult passes it back once both permissions are held.
     */
    private CallbackLocation lastCallbackLocation;
    /**
     * Overlays that removeAllPoly clears from the map when startEdit begins a new editor.
     */
    private List<MapPolygon> mPolygonList = new ArrayList<>();
    private List<MapPolyline> mPolylineList = new ArrayList<>();
    private int selected = 0;
    private GPSTracker gpsTracker;
    private FrameLayout editor_container;
    private LocationSettingsClient mSettingsClient;
    private DBAdapter dbAdapter;

    private Toolbar toolbar;
    /**
     * Pixel sizes used as map padding in onMapReady. statusbar also sets the map area's top margin
     * in onCreate. drawerSize is only read here, so it keeps its default of 0.
     */
    private int statusbar;
    private int drawerSize;
    private int navBarHeight;
    /**
     * True in landscape when the real display is wider than the app area, meaning the navigation
     * bar sits at the right. onMapReady then pads the right side instead of the bottom.
     */
    private boolean navBarOnRight;

    private TextView adLabel;

    /**
     * Lets onLocationChanged centre the camera at most once per instance.
     */
    private boolean centreOnFirstFix = true;
    private boolean typePanelOpen;
    private boolean isShowCurrent;
    private TextView activity_area_maps_txt_area;
    private TextView tv_Value;
    private TextView tv_pname;

    /**
     * Sets the type and refreshes the label. Leaving AREA takes the fill overlay off the map.
     */
    private void changeType(MeasureType type) {
        this.type = type;
        updateValueLabel();
        if (type != MeasureType.AREA && areaOverlay != null) {
            areaOverlay.remove();
        }
    }

    private void changeView(int type) {
        if (mMap != null) {
            mMap.setMapType(type);
        }
        // Persisted under mapView in the settings file, which is separate from TYPE_MAP3 in
        // COMPP_PASS. onMapReady reads mapView here before it applies typeMap.
        getSharedPreferences("settings", MODE_PRIVATE).edit().putInt("mapView", type).commit();
    }

    /**
     * Needs mMap and markerIcon, both set in onMapReady. The 0.5/0.5 anchor puts the icon's centre
     * on the point, and flat keeps it lying on the map surface.
     */
    private MapMarker drawMarker(LatLng latLng) {
        MarkerOptions options = new MarkerOptions();
        options.position(latLng);
        options.flat = true;
        options.anchorU = 0.5f;
        options.anchorV = 0.5f;
        options.icon = markerIcon;
        return mMap.addMarker(options);
    }

    // anchored adaptive banner size for the current screen width
    private AdSize getAdSize() {
        // Width in dp is pixel width divided by density. For example, 1080 px at density 2.625
        // gives 411 dp.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        // Screen height comes from the application resources when they are available. Missing
        // resources, metrics or configuration give -1, which produces AdSize.INVALID.
        Resources resources = (getApplicationContext() != null ? getApplicationContext() : this).getResources();
        DisplayMetrics displayMetrics;
        int heightDp;
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            heightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            heightDp = -1;
        }
        AdSize adSize;
        if (heightDp == -1) {
            adSize = AdSize.INVALID;
        } else {
            // Height is capped at 90 dp or 15% of screen height, whichever is smaller, and is
            // never below 50 dp. For 411 dp wide on an 891 dp screen the cap is min(90, 134) = 90.
            // Since 411 ≤ 432, the height is round(411 / 320 * 50) = 64, giving 411x64. At 800 dp
            // wide, round(800 / 728 * 90) = 99 is cut down to 90.
            int maxHeight = Math.min(90, Math.round(heightDp * 0.15f));
            int adHeight = Math.max(Math.min(adWidth > 655 ? Math.round(adWidth / 728.0f * 90.0f)
                    : adWidth > 632 ? 81
                    : adWidth > 526 ? Math.round(adWidth / 468.0f * 60.0f)
                    : adWidth > 432 ? 68 : Math.round(adWidth / 320.0f * 50.0f), maxHeight), 50);
            adSize = new AdSize(adWidth, adHeight);
        }
        // Marked adaptive on the INVALID path too.
        adSize.adaptive = true;
        return adSize;
    }

    /**
     * Without both permissions, the callback is kept in lastCallbackLocation and permission is
     * requested. onRequestPermissionsResult calls back in here with it. With permission, a given
     * callback builds the API client once and gets the last fix from onLocationChanged, null
     * before the first. Locations then arrive through onLocationChanged.
     */
    private void getCurrentLocation(CallbackLocation callbackLocation) {
        if (!hasLocationPermission()) {
            lastCallbackLocation = callbackLocation;
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION);
        } else {
            if (callbackLocation != null && mGoogleApiClient == null)
                buildGoogleApiClient();
            if (callbackLocation != null)
                callbackLocation.gotLocation(mLastLocation);
        }
    }

    /**
     * DISTANCE uses km above 1000 m and m otherwise. Imperial uses miles above 1609 m, both miles
     * and feet above 30 m, and feet otherwise. For example, 1500 m in imperial prints 1500 /
     * 1609.344 = 0.93 mi and 1500 / 0.3048 = 4,921.26 ft, with grouping that follows the default
     * locale.
     */
    private String getFormattedString() {
        if (type == MeasureType.DISTANCE) {
            if (metric) {
                if (distance > 1000) {
                    return numberFormatter.format(distance / 1000) + " km";
                } else {
                    return numberFormatter.format(Math.max(0, distance)) + " m";
                }
            } else {
                if (distance > 1609) {
                    return numberFormatter.format(distance / 1609.344f) + " mi";
                } else if (distance > 30) {
                    return numberFormatter.format(distance / 1609.344f) + " mi\n" +
                            numberFormatter.format(Math.max(0, distance / 0.3048f)) + " ft";
                } else {
                    return numberFormatter.format(Math.max(0, distance / 0.3048f)) + " ft";
                }
            }
        } else if (type == MeasureType.AREA) {
            // The fill is redrawn on every AREA call. The old overlay goes first, and a new one is
            // added only for three or more points, since fewer points cannot enclose an area.
            if (areaOverlay != null) {
                areaOverlay.remove();
            }
            double area = 0;
            if (trace.size() >= 3) {
                area = SphericalUtil.computeArea(trace);
                PolygonOptions polygonOptions = new PolygonOptions();
                polygonOptions.addAll(trace);
                polygonOptions.strokeWidth = 0.0f;
                polygonOptions.fillColor = COLOR_AREA_FILL;
                areaOverlay = mMap.addPolygon(polygonOptions);
            }
            // For example, 2,500,000 m² exceeds 1,000,000 in metric and shows 2.5 km². In imperial
            // it stays under 2,589,989 and shows 2,500,000 / 0.09290304 = 26,909,776 ft² with no
            // decimals.
            if (metric) {
                if (area > 1000000) {
                    return numberFormatter.format(Math.max(0, area / 1000000.0)) + " km\u00B2";
                } else {
                    return formatter_no_dec.format(Math.max(0, area)) + " m\u00B2";
                }
            } else {
                if (area >= 2589989.0) {
                    return numberFormatter.format(Math.max(0, area / 2589988.110336)) + " mi\u00B2";
                } else {
                    return formatter_no_dec.format(Math.max(0, area / 0.09290304)) + " ft\u00B2";
                }
            }
        } else if (type != MeasureType.ELEVATION) {
            return "not yet supported";
        }
        if (altitude == null) {
            // The Handler binds to the calling thread's looper, so the refresher runs there. The
            // extra thread only posts it, and "Loading..." is returned right away.
            final Handler handler = new Handler();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    handler.post(new ElevationRefresher());
                }

                public class ElevationRefresher implements Runnable {
                    @Override
                    public void run() {
                        // A finishing activity is skipped. If altitude is still null, the type
                        // falls back to DISTANCE; otherwise the label is refreshed.
                        if (!isFinishing()) {
                            if (altitude == null) {
                                changeType(MeasureType.DISTANCE); // fall back
                            } else {
                                updateValueLabel();
                            }
                        }
                    }
                }
            }).start();
            return "Loading...";
        }
        // Metric lists the climb and the sign-flipped descent in metres. Imperial divides both by
        // 0.3048, so 100 m shows as 328.08 ft.
        String line = "";
        if (metric) {
            line =
                    numberFormatter.format(altitude.first) + " m\u2B06, "
                            + numberFormatter.format(altitude.second * -1f) + " m\u2B07";
        } else {
            line =
                    numberFormatter.format(altitude.first / 0.3048f) + " ft\u2B06"
                            + numberFormatter.format((altitude.second * -1f) / 0.3048f) + " ft\u2B07";
        }

        if (!trace.isEmpty()) {
            try {
                // The last elevation is appended only when the trace has points and the value is
                // above -Float.MAX_VALUE. Any exception while formatting is printed, and the lines
                // built so far are still returned.
                if (UtilsConstants.lastElevation > -Float.MAX_VALUE) {
                    line += "\n";
                    if (metric) {
                        line += numberFormatter.format(UtilsConstants.lastElevation) + " m";
                    } else {
                        line += numberFormatter.format(UtilsConstants.lastElevation / 0.3048f) + " ft";
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Cleared so the next call loads a new pair instead of showing this one again.
        altitude = null;
        return line;
    }

    /**
     * Requires both the coarse and fine grants. getCurrentLocation, the current-location toggles
     * and the permission result all rely on this pair.
     */
    private boolean hasLocationPermission() {
        return PermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && PermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Formats with Locale.US, so the decimal point and grouping do not depend on the device
     * locale. Units whose getSquareMetres() is at most 1.0 get no decimals. Larger units get
     * exactly two. Example: 1234.56 prints "1,235" or "1,234.56".
     */
    private String formatValue(double val, Unit unit) {

        NumberFormat df = NumberFormat.getInstance(Locale.US);

        if (unit.getSquareMetres() <= 1.0) {
            df.setMaximumFractionDigits(0);
        } else {
            df.setMaximumFractionDigits(2);
            df.setMinimumFractionDigits(2);

        }

        return df.format(val);
    }

    /**
     * Calls into each tracked polyline's delegate, rethrowing a RemoteException as the unchecked
     * RemoteCallException, then removes each polygon. Both lists end empty, so a second call does
     * nothing.
     */
    private void removeAllPoly() {

        for (MapPolyline poly : mPolylineList) {
            try {
                poly.delegate.zzp();
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
        }
        mPolylineList.clear();
        for (MapPolygon poly : mPolygonList) {
            poly.remove();
        }
        mPolygonList.clear();

    }

    /**
     * Undoes the last addPoint. The early return on an empty trace also protects markers.pop(),
     * since both stacks have the same size.
     */
    private void removeLast() {
        if (trace.isEmpty())
            return;

        markers.pop().remove();

        // Example: trace A, B, C has distance AB + BC. Popping C leaves B on top, so BC is
        // subtracted and the distance returns to AB.
        LatLng last = trace.pop();
        if (!trace.isEmpty()) { // subtract the length of the removed segment
            distance -= SphericalUtil.computeDistanceBetween(last, trace.peek());
        }

        // Guarded because removing the only point leaves no segment, since a single point has a
        // marker but no line.
        if (!lines.isEmpty()) {
            MapPolyline line = lines.pop();
            try {
                line.delegate.zzp();
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
        }

        updateValueLabel();
    }

    /**
     * Reads both default units from Config. The unit buttons write default_square_unit first and
     * then call this, so sUnit picks up the new choice before the label is redrawn.
     */
    public void loadConfig() {
        Config config = Config.getInstance(this);
        pUnit = config.getDefaultUnit("default_linear_unit");
        sUnit = config.getDefaultUnit("default_square_unit");
    }

    /**
     * Registers this activity for connection and failure callbacks and adds the location API
     * before building. Connecting then leads to onConnected, which starts location updates.
     * getCurrentLocation calls this only while mGoogleApiClient is null, so one client is built.
     */
    public synchronized void buildGoogleApiClient() {

        GoogleApiClientBuilder builder = new GoogleApiClientBuilder(this);
        builder.connectionCallbacks.add(this);
        builder.failedListeners.add(this);
        builder.addApi(LocationApis.API);
        GoogleApiClientImpl client = builder.build();
        mGoogleApiClient = client;
        client.connect();
    }

    /**
     * The first point gets only a marker. Each later point also gets a line from the previous top
     * of trace and adds that segment's length. All three stacks are pushed together to keep them
     * in step for removeLast. Requires mMap.
     */
    public void addPoint(LatLng ll) {
        if (!trace.isEmpty()) {
            // draw line
            PolylineOptions polylineOptions = new PolylineOptions();
            polylineOptions.color = COLOR_LINE;
            polylineOptions.width = LINE_WIDTH;
            LatLng previous = trace.peek();
            List<LatLng> linePoints = polylineOptions.points;
            Preconditions.checkNotNull(linePoints, "point must not be null.");
            linePoints.add(previous);
            Preconditions.checkNotNull(linePoints, "point must not be null.");
            linePoints.add(ll);
            lines.push(mMap.addPolyline(polylineOptions));

            // add segment length
            distance += SphericalUtil.computeDistanceBetween(ll, trace.peek());
        }

        // add marker
        markers.push(drawMarker(ll));

        // Pushed last so that trace.peek() above still returns the previous point for the line and
        // its length.
        trace.push(ll);

        updateValueLabel();
    }

    /**
     * mMap.clear removes every overlay from the map. The stacks are then emptied so removeLast
     * never touches markers or lines that no longer exist, and distance restarts at 0.
     */
    public void clearPoints() {
        mMap.clear();
        trace.clear();
        lines.clear();
        markers.clear();
        distance = 0;
        updateValueLabel();
    }

    /**
     * Shows the editor polygon's area converted to sUnit, whatever the measure type. The null
     * check covers calls made before onCreate assigns tv_Value.
     */
    public void updateValueLabel() {
        if (tv_Value != null) {
            tv_Value.setText(getString(R.string.txt_area) + ": " + formatValue(
                    Calculator.convertUnit(area, sUnit), sUnit) + sUnit.getName());
        }
    }

    /**
     * Same text as updateValueLabel without the null check. Its callers, the unit buttons and
     * onDataChanged, run only after onCreate has set tv_Value.
     */
    public void updateAreaLabel() {
        tv_Value.setText(getString(R.string.txt_area) + ": " + formatValue(
                Calculator.convertUnit(area, sUnit), sUnit) + sUnit.getName());
    }

    public void updatePeriLabel() {

    }

    public MapController getMap() {
        return mMap;
    }

   /**
    * Cycles the measure type when the value label is tapped. DISTANCE goes to AREA. AREA goes to
    * ELEVATION only with a connected network and PRO_VERSION set. Every other case returns to
    * DISTANCE.
    */
   public class MeasureTypeToggleListener implements View.OnClickListener {
        final AreaMapsActivity activity;

        public MeasureTypeToggleListener(AreaMapsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            if (activity.type == MeasureType.DISTANCE) {
                activity.changeType(MeasureType.AREA);
            } else if (activity.type == MeasureType.AREA && isNetworkConnected(AreaMapsActivity.this) && PRO_VERSION) {
                activity.changeType(MeasureType.ELEVATION);
            } else {
                activity.changeType(MeasureType.DISTANCE);
            }
        }
    }

    public class RemoveLastClickListener implements View.OnClickListener {
        AreaMapsActivity activity;

        public RemoveLastClickListener(AreaMapsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.removeLast();
        }
    }

    /**
     * Pads the root view's bottom by the navigation bar inset and the toolbar's top by its
     * original padding plus the status bar inset. statusBarHeight is the toolbar padding captured
     * once in onCreate, so repeated inset dispatches do not stack padding.
     */
    public static WindowInsetsCompat applyInsets(final AreaMapsActivity context, final int statusBarHeight,
                                                 final View view,
                                                 final WindowInsetsCompat insets) {
        final Insets statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars());
        final Insets navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());

        view.setPadding(0, 0, 0, navigationBarInsets.bottom);
        context.toolbar.setPadding(context.toolbar.getPaddingLeft(), statusBarHeight + statusBarInsets.top,
                context.toolbar.getPaddingRight(), context.toolbar.getPaddingBottom());

        return insets;
    }

    /**
     * Builds the whole screen before the map exists: ads, toolbar and insets, preferences,
     * map-type and unit controls, editor buttons, the bottom menu and a location-settings check.
     * It ends by requesting the map asynchronously, and every map-dependent step waits for
     * onMapReady.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        setContentView(R.layout.activity_area_maps);
        mAdView = findViewById(R.id.adView);
        adLabel = findViewById(R.id.tv_ad);
        // Non-pro users get a banner request, and the ad and its label become visible only when an
        // ad loads. Pro users have both hidden at once.
        if (!AppState.isPro()) {
            RequestBuilder adRequestBuilder = new RequestBuilder();
            AdRequest adRequest = new AdRequest(adRequestBuilder);
            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    adLabel.setVisibility(View.VISIBLE);
                    mAdView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    // Code to be executed when an ad request fails.
                    mAdView.setVisibility(View.GONE);
                    adLabel.setVisibility(View.GONE);
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onAdClosed() {
                }
            });
        } else {
            adLabel.setVisibility(View.GONE);
            mAdView.setVisibility(View.GONE);
        }

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        View root = findViewById(R.id.root);
        // Captured before any inset pass changes the padding, so applyInsets always adds to the
        // original value.
        final int toolbarPaddingTop = toolbar.getPaddingTop();
        ViewCompat.setOnApplyWindowInsetsListener(root,
                (v, insets) -> applyInsets(this, toolbarPaddingTop, v, insets));
        final WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(getWindow(),
                getWindow().getDecorView());
        if (insetsController != null) {
            insetsController.setAppearanceLightStatusBars(false);
        }
        //init sharepreference
        sharedPreferences = getSharedPreferences("COMPP_PASS", MODE_PRIVATE);
        // One editor is shared by every listener below, and each of them commits immediately after
        // its put.
        editor = sharedPreferences.edit();

        //config
        loadConfig();

        //khoi tao
        tvHybrid = findViewById(R.id.tv_Hybrid);
        tvTerrain = findViewById(R.id.tv_Terrain);
        tvNormal = findViewById(R.id.tv_Normal);
        tvSatellite = findViewById(R.id.tv_Satellite);
        //typemap
        typeMap = sharedPreferences.getInt("TYPE_MAP3", typeMap);
        // Stored map types 1 to 4 are highlighted as Normal, Satellite, Terrain and Hybrid,
        // matching the numbers each button passes to setMapType. Any other value leaves every button
        // unhighlighted.
        if (typeMap == 4) {
            tvHybrid.setBackground(ContextCompat.getDrawable(this, R.drawable.selected_type_map_item));
            tvHybrid.setTextColor(ContextCompat.getColor(this, R.color.bgColor));
            tvTerrain.setTextColor(ContextCompat.getColor(this, R.color.menu_icon));
            tvTerrain.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_shape3));
            tvNormal.setTextColor(ContextCompat.getColor(this, R.color.menu_icon));
            tvNormal.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_shape3));
            tvSatellite.setTextColor(ContextCompat.getColor(this, R.color.menu_icon));
            tvSatellite.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_shape3));
        } else if (typeMap == 1) {
            tvHybrid.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_shape3));
            tvHybrid.setTextColor(ContextCompat.getColor(this, R.color.menu_icon));
            tvTerrain.setTextColor(ContextCompat.getColor(this, R.color.menu_icon));
            tvTerrain.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_shape3));
            tvNormal.setTextColor(ContextCompat.getColor(this, R.color.bgColor));
            tvNormal.setBackground(ContextCompat.getDrawable(this, R.drawable.selected_type_map_item));
            tvSatellite.setTextColor(ContextCompat.getColor(this, R.color.menu_icon));
            tvSatellite.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_shape3));
        } else if (typeMap == 2) {
            tvHybrid.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_shape3));
            tvHybrid.setTextColor(ContextCompat.getColor(this, R.color.menu_icon));
            tvTerrain.setTextColor(ContextCompat.getColor(this, R.color.menu_icon));
            tvTerrain.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_shape3));
            tvNormal.setTextColor(ContextCompat.getColor(this, R.color.menu_icon));
            tvNormal.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_shape3));
            tvSatellite.setTextColor(ContextCompat.getColor(this, R.color.bgColor));
            tvSatellite.setBackground(ContextCompat.getDrawable(this, R.drawable.selected_type_map_item));
        } else if (typeMap == 3) {
            tvHybrid.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_shape3));
            tvHybrid.setTextColor(ContextCompat.getColor(this, R.color.menu_icon));
            tvTerrain.setTextColor(ContextCompat.getColor(this, R.color.bgColor));
            tvTerrain.setBackground(ContextCompat.getDrawable(this, R.drawable.selected_type_map_item));
            tvNormal.setTextColor(ContextCompat.getColor(this, R.color.menu_icon));
            tvNormal.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_shape3));
            tvSatellite.setTextColor(ContextCompat.getColor(this, R.color.menu_icon));
            tvSatellite.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_shape3));
        }

        //sukien typemap hybrid
        tvHybrid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvHybrid.setBackground(ContextCompat.getDrawable(AreaMapsActivity.this, R.drawable.selected_type_map_item));
                tvHybrid.setTextColor(ContextCompat.getColor(AreaMapsActivity.this, R.color.bgColor));
                tvTerrain.setTextColor(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_icon));
                tvTerrain.setBackground(ContextCompat.getDrawable(AreaMapsActivity.this, R.drawable.btn_shape3));
                tvNormal.setTextColor(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_icon));
                tvNormal.setBackground(ContextCompat.getDrawable(AreaMapsActivity.this, R.drawable.btn_shape3));
                tvSatellite.setTextColor(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_icon));
                tvSatellite.setBackground(ContextCompat.getDrawable(AreaMapsActivity.this, R.drawable.btn_shape3));

                if (mMap != null) {
                    mMap.setMapType(4);
                }
                // typeMap and TYPE_MAP3 are updated even when the map is not ready, and onMapReady
                // applies typeMap later, so the choice is kept. The Normal, Satellite and Terrain
                // buttons follow the same steps with types 1, 2 and 3.
                typeMap = 4;
                editor.putInt("TYPE_MAP3", typeMap);
                editor.commit();
            }
        });

        //sukien typemap normal
        tvNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvHybrid.setBackground(ContextCompat.getDrawable(AreaMapsActivity.this, R.drawable.btn_shape3));
                tvHybrid.setTextColor(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_icon));
                tvTerrain.setTextColor(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_icon));
                tvTerrain.setBackground(ContextCompat.getDrawable(AreaMapsActivity.this, R.drawable.btn_shape3));
                tvNormal.setTextColor(ContextCompat.getColor(AreaMapsActivity.this, R.color.bgColor));
                tvNormal.setBackground(ContextCompat.getDrawable(AreaMapsActivity.this, R.drawable.selected_type_map_item));
                tvSatellite.setTextColor(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_icon));
                tvSatellite.setBackground(ContextCompat.getDrawable(AreaMapsActivity.this, R.drawable.btn_shape3));

                if (mMap != null) {
                    mMap.setMapType(1);
                }
                typeMap = 1;
                editor.putInt("TYPE_MAP3", typeMap);
                editor.commit();
            }
        });

        //sukien typemap satellite
        tvSatellite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvHybrid.setBackground(ContextCompat.getDrawable(AreaMapsActivity.this, R.drawable.btn_shape3));
                tvHybrid.setTextColor(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_icon));
                tvTerrain.setTextColor(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_icon));
                tvTerrain.setBackground(ContextCompat.getDrawable(AreaMapsActivity.this, R.drawable.btn_shape3));
                tvNormal.setTextColor(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_icon));
                tvNormal.setBackground(ContextCompat.getDrawable(AreaMapsActivity.this, R.drawable.btn_shape3));
                tvSatellite.setTextColor(ContextCompat.getColor(AreaMapsActivity.this, R.color.bgColor));
                tvSatellite.setBackground(ContextCompat.getDrawable(AreaMapsActivity.this, R.drawable.selected_type_map_item));

                if (mMap != null) {
                    mMap.setMapType(2);
                }
                typeMap = 2;
                editor.putInt("TYPE_MAP3", typeMap);
                editor.commit();
            }
        });

        //sukien typemap terrain
        tvTerrain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvHybrid.setBackground(ContextCompat.getDrawable(AreaMapsActivity.this, R.drawable.btn_shape3));
                tvHybrid.setTextColor(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_icon));
                tvTerrain.setTextColor(ContextCompat.getColor(AreaMapsActivity.this, R.color.bgColor));
                tvTerrain.setBackground(ContextCompat.getDrawable(AreaMapsActivity.this, R.drawable.selected_type_map_item));
                tvNormal.setTextColor(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_icon));
                tvNormal.setBackground(ContextCompat.getDrawable(AreaMapsActivity.this, R.drawable.btn_shape3));
                tvSatellite.setTextColor(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_icon));
                tvSatellite.setBackground(ContextCompat.getDrawable(AreaMapsActivity.this, R.drawable.btn_shape3));

                if (mMap != null) {
                    mMap.setMapType(3);
                }
                typeMap = 3;
                editor.putInt("TYPE_MAP3", typeMap);
                editor.commit();
            }
        });

        llTypeMap = findViewById(R.id.ll_CurrentType);
        imgMap = findViewById(R.id.img_currentType);
        imgSelect = findViewById(R.id.img_select);

        imgDelete = findViewById(R.id.img_delete);
        imgUndo = findViewById(R.id.img_Undo);
        ImageView imgCurrent = findViewById(R.id.img_current);
        ImageView imgZoomIn = findViewById(R.id.iv_zoom_in_maps);
        ImageView imgZoomOut = findViewById(R.id.iv_zoom_out_maps);
        ImageView imgPolyGPS = findViewById(R.id.img_poly_gps);
        // All six ids registered here are handled in this activity's onClick switch.
        imgZoomIn.setOnClickListener(this);
        imgZoomOut.setOnClickListener(this);
        imgPolyGPS.setOnClickListener(this);
        imgCurrent.setOnClickListener(this);
        findViewById(R.id.img_poly_save).setOnClickListener(this);
        findViewById(R.id.img_poly_share).setOnClickListener(this);

        RadioButton radM2 = findViewById(R.id.rad_m2);
        RadioButton radFit2 = findViewById(R.id.rad_feet2);
        RadioButton radHa = findViewById(R.id.rad_ha);
        RadioButton radKM2 = findViewById(R.id.rad_km2);

        // TYPE_AREA_UNIT uses 0 for m², 1 for ha, 2 for km² and 3 for ft². Values 4 and 5 come
        // from the settings dialog's yd² and ac choices, which have no button here, so all four
        // buttons stay unchecked.
        switch (sharedPreferences.getInt("TYPE_AREA_UNIT", 0)) {
            case 0:
                radM2.setChecked(true);
                radKM2.setChecked(false);
                radFit2.setChecked(false);
                radHa.setChecked(false);
                break;
            case 1:
                radM2.setChecked(false);
                radKM2.setChecked(false);
                radFit2.setChecked(false);
                radHa.setChecked(true);
                break;
            case 2:
                radM2.setChecked(false);
                radKM2.setChecked(true);
                radFit2.setChecked(false);
                radHa.setChecked(false);
                break;
            case 3:
                radM2.setChecked(false);
                radKM2.setChecked(false);
                radFit2.setChecked(true);
                radHa.setChecked(false);
                break;
            case 4:
                radM2.setChecked(false);
                radKM2.setChecked(false);
                radFit2.setChecked(false);
                radHa.setChecked(false);
                break;
            case 5:
                radM2.setChecked(false);
                radKM2.setChecked(false);
                radFit2.setChecked(false);
                radHa.setChecked(false);
                break;
            default:
                break;
        }

        // Each unit button writes the same number to TYPE_AREA_UNIT and to default_square_unit in
        // the Config storage, then reloads the units and redraws the area label. That order lets
        // updateAreaLabel see the new sUnit.
        radHa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radHa.setChecked(true);
                editor.putInt("TYPE_AREA_UNIT", 1);
                editor.commit();

                radKM2.setChecked(false);
                radHa.setChecked(true);
                radM2.setChecked(false);
                radFit2.setChecked(false);
                Config.getConfigStorage(AreaMapsActivity.this).edit()
                        .putInt("default_square_unit", 1).commit();
                loadConfig();
                updateAreaLabel();
            }
        });

        radM2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radM2.setChecked(true);
                editor.putInt("TYPE_AREA_UNIT", 0);
                editor.commit();

                radKM2.setChecked(false);
                radHa.setChecked(false);
                radM2.setChecked(true);
                radFit2.setChecked(false);
                Config.getConfigStorage(AreaMapsActivity.this).edit()
                        .putInt("default_square_unit", 0).commit();
                loadConfig();
                updateAreaLabel();
            }
        });

        radKM2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radKM2.setChecked(true);
                editor.putInt("TYPE_AREA_UNIT", 2);
                editor.commit();

                radKM2.setChecked(true);
                radHa.setChecked(false);
                radM2.setChecked(false);
                radFit2.setChecked(false);
                Config.getConfigStorage(AreaMapsActivity.this).edit()
                        .putInt("default_square_unit", 2).commit();
                loadConfig();
                updateAreaLabel();
            }
        });

        radFit2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                radFit2.setChecked(true);
                editor.putInt("TYPE_AREA_UNIT", 3);
                editor.commit();

                radKM2.setChecked(false);
                radHa.setChecked(false);
                radM2.setChecked(false);
                radFit2.setChecked(true);
                Config.getConfigStorage(AreaMapsActivity.this).edit()
                        .putInt("default_square_unit", 3).commit();
                loadConfig();
                updateAreaLabel();
            }
        });
        // The coordinate text and the map-type panel start hidden. Select shows the text and the
        // map button shows the panel.
        tvChoose = findViewById(R.id.tv_choose);
        tvChoose.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
        tvChoose.setVisibility(View.GONE);
        llTypeMap.setVisibility(View.GONE);
        // img_Undo
        imgUndo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exceptions thrown by undo are ignored, and the panel and coordinate text close
                // either way. Nothing happens before startEdit has created editView.
                if (editView != null) {
                    typePanelOpen = false;
                    try {
                        editView.undo();
                    } catch (Exception e) {
                    }
                    tvChoose.setVisibility(View.GONE);
                    llTypeMap.setVisibility(View.GONE);
                }
            }
        });
        imgSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves the selection to the next corner and shows its coordinates as "lat,lng"
                // with full double precision, for example "10.5,106.25". Any exception leaves the
                // view as it was.
                if (editView != null && mMap != null) {
                    try {
                        typePanelOpen = false;
                        editView.selectNext();
                        tvChoose.setVisibility(View.VISIBLE);
                        llTypeMap.setVisibility(View.GONE);
                        LatLng latLng = editView.getLatLongiSelected();
                        if (latLng != null) {
                            String latLongiSelected = latLng.latitude + "," + latLng.longitude;
                            tvChoose.setText(latLongiSelected);
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        });

        imgMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // typePanelOpen records whether the map-type panel is open. Undo and select reset it
                // to false.
                if (!typePanelOpen) {
                    typePanelOpen = true;
                    tvChoose.setVisibility(View.GONE);
                    llTypeMap.setVisibility(View.VISIBLE);
                } else {
                    typePanelOpen = false;
                    tvChoose.setVisibility(View.GONE);
                    llTypeMap.setVisibility(View.GONE);
                }
            }
        });

        //khoi tao dbAdapter
        dbAdapter = new DBAdapter(this);
        editor_container = findViewById(R.id.editor_container);
        tv_pname = findViewById(R.id.tv_pname);
        activity_area_maps_txt_area = findViewById(R.id.activity_area_maps_txt_area);
        activity_area_maps_txt_area.setVisibility(View.GONE);
        tvErea = findViewById(R.id.tv_Erea);
        tvDistance = findViewById(R.id.tv_Distance);
        tvUnit = findViewById(R.id.tv_Unit);
        tvElevation = findViewById(R.id.tv_Elevation);
        tvShare = findViewById(R.id.tv_share);

        imgArea = findViewById(R.id.img_Erea);
        imgDistance = findViewById(R.id.img_Distance);
        imgUnit = findViewById(R.id.img_Unit);
        imgElevation = findViewById(R.id.img_Elevation);
        imgShare = findViewById(R.id.img_share);

        llArea = findViewById(R.id.ll_Erea);
        llDistanceUnit = findViewById(R.id.ll_unit_Distance);
        llMetricUnit = findViewById(R.id.ll_title_distance);

        llDetailSave = findViewById(R.id.ll_Save);
        llDetailLoadArea = findViewById(R.id.ll_LoadArea);
        llDetailShare = findViewById(R.id.ll_Share);
        llDetailMoreShare = findViewById(R.id.ll_note_Share);
        llDetailMoreShare.setVisibility(View.GONE);
        llDistanceUnit.setVisibility(View.GONE);
        llMetricUnit.setVisibility(View.GONE);

        //Btn GPS
        btnSavePoint = findViewById(R.id.map_current);
        btnPointList = findViewById(R.id.map_save);
        btnPointList.setVisibility(View.GONE);
        btnPointList.setColorFilter(ContextCompat.getColor(this, R.color.bgColor));
        //xu ly luc save
        btnSavePoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing until a first fix has arrived. The coordinates are stored as their
                // decimal strings, and an id of -1 or less shows no toast.
                if (mLastLocation != null) {
                    double currentLat = mLastLocation.getLatitude();
                    double currentLong = mLastLocation.getLongitude();
                    long _id = dbAdapter.addItem(String.valueOf(currentLat), String.valueOf(currentLong));

                    if (_id > -1) {
                        Toast.makeText(AreaMapsActivity.this, "Add " + currentLat + "," + currentLong, Toast.LENGTH_LONG)
                                .show();
                    }
                }
            }
        });

        btnPointList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        imgSave = findViewById(R.id.img_Save);
        imgSaveShare = findViewById(R.id.img_saveshare);
        imgLoad = findViewById(R.id.img_LoadArea);

        imgSave.setColorFilter(ContextCompat.getColor(this, R.color.bgColor));
        imgSaveShare.setColorFilter(ContextCompat.getColor(this, R.color.bgColor));
        imgLoad.setColorFilter(ContextCompat.getColor(this, R.color.bgColor));
        //llArea
        llArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches to area mode, greys the other menu entries and closes the unit panels.
                // The distance and elevation entries below do the same with their own type and
                // highlight.
                changeType(MeasureType.AREA);
                llDetailMoreShare.setVisibility(View.GONE);
                imgArea.setColorFilter(ContextCompat.getColor(AreaMapsActivity.this, R.color.bgColor));
                llDistanceUnit.setVisibility(View.GONE);
                llMetricUnit.setVisibility(View.GONE);
                tvDistance.setTextColor(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_unselect));
                imgDistance.setColorFilter(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_unselect));
                tvUnit.setTextColor(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_unselect));
                imgUnit.setColorFilter(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_unselect));
                tvElevation.setTextColor(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_unselect));
                imgElevation.setColorFilter(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_unselect));
                tvShare.setTextColor(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_unselect));
                imgShare.setColorFilter(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_unselect));
            }
        });
        // Area is highlighted at start to match the changeType(AREA) call later in onCreate.
        imgArea.setColorFilter(ContextCompat.getColor(AreaMapsActivity.this, R.color.bgColor));

        //llDistance
        llDistance = findViewById(R.id.ll_Distance);
        llDistance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llDetailMoreShare.setVisibility(View.GONE);
                changeType(MeasureType.DISTANCE);
                tvErea.setTextColor(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_unselect));
                imgArea.setColorFilter(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_unselect));
                llDistanceUnit.setVisibility(View.GONE);
                llMetricUnit.setVisibility(View.GONE);
                imgDistance.setColorFilter(ContextCompat.getColor(AreaMapsActivity.this, R.color.bgColor));
                tvUnit.setTextColor(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_unselect));
                imgUnit.setColorFilter(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_unselect));
                tvElevation.setTextColor(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_unselect));
                imgElevation.setColorFilter(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_unselect));
                tvShare.setTextColor(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_unselect));
                imgShare.setColorFilter(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_unselect));

            }
        });
        //llUnit
        llUnit = findViewById(R.id.ll_Unit);
        llUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llDetailMoreShare.setVisibility(View.GONE);
                // view is the tapped ll_Unit, so the check box has to be one of its children.
                final CheckBox checkBox = view.findViewById(R.id.cb_autoclear);
                checkBox.setChecked(metric);
                // The listener is attached after setChecked(metric) above, so setting the initial
                // state does not fire it. It flips metric instead of copying isChecked. The flag and
                // the box stay in step only because they start equal.
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        metric = !metric;
                        getSharedPreferences("settings", MODE_PRIVATE).edit().putBoolean("metric", isChecked).commit();
                        updateValueLabel();
                    }
                });
                // This area comes from the trace, not from the editor polygon that the value label
                // shows.
                double area = SphericalUtil.computeArea(trace);
                final TextView tvMeter = findViewById(R.id.tv_Meter);
                final TextView tvUnitArea = findViewById(R.id.tv_unitArea);
                ImageView imgClose = findViewById(R.id.img_close_unit);
                imgClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        llMetricUnit.setVisibility(View.GONE);
                        llDistanceUnit.setVisibility(View.GONE);
                        checkBox.setVisibility(View.GONE);
                    }
                });
                llMetricUnit.setVisibility(View.VISIBLE);
                llDistanceUnit.setVisibility(View.VISIBLE);
                checkBox.setVisibility(View.VISIBLE);
                // For 1000 m the panel lists 1,000 m, 1 km, 3,280.84 ft, 1,093.61 yd, 0.62 mi and
                // 0.54 nautical miles.
                String tvMeterText = numberFormatter.format(Math.max(0, distance)) + " m\n"
                        + numberFormatter.format(distance / 1000) + " km\n"
                        + "\n"
                        + numberFormatter.format(Math.max(0, (distance / 0.3048f))) + " ft\n"
                        + numberFormatter.format(Math.max(0, (distance / 0.9144))) + " yd\n"
                        + numberFormatter.format((distance / 1609.344f)) + " mi\n"
                        + numberFormatter.format((distance / 1852f)) + " nautical miles";
                tvMeter.setText(tvMeterText);
                // For 10,000 m² the panel lists 10,000 m², 1 ha, 0.01 km², 107,639.1 ft², 2.47 ac
                // and 0 mi², because 0.0039 rounds away at two digits.
                String tvUnitAreaText = numberFormatter.format(Math.max(0, area)) + " m\u00B2\n"
                        + numberFormatter.format(area / 10000) + " ha\n"
                        + numberFormatter.format(area / 1000000) + " km\u00B2\n"
                        + "\n"
                        + numberFormatter.format(Math.max(0, (area / 0.09290304))) + " ft\u00B2\n"
                        + numberFormatter.format((area / 4046.8726099)) + " ac (U.S. Survey)\n"
                        + numberFormatter.format((area / 2589988.110336)) + " mi\u00B2";
                tvUnitArea.setText(tvUnitAreaText);
                tvErea.setTextColor(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_unselect));
                imgArea.setColorFilter(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_unselect));
                tvMeter.setTextColor(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_unselect));
                imgDistance.setColorFilter(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_unselect));
                imgUnit.setColorFilter(ContextCompat.getColor(AreaMapsActivity.this, R.color.bgColor));
                tvElevation.setTextColor(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_unselect));
                imgElevation.setColorFilter(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_unselect));
                tvShare.setTextColor(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_unselect));
                imgShare.setColorFilter(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_unselect));
            }
        });
        //llElevation
        llElevation = findViewById(R.id.ll_Elevation);
        llElevation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeType(MeasureType.ELEVATION);
                llDetailMoreShare.setVisibility(View.GONE);
                llDistanceUnit.setVisibility(View.GONE);
                llMetricUnit.setVisibility(View.GONE);
                tvErea.setTextColor(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_unselect));
                imgArea.setColorFilter(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_unselect));
                tvDistance.setTextColor(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_unselect));
                imgDistance.setColorFilter(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_unselect));
                tvUnit.setTextColor(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_unselect));
                imgUnit.setColorFilter(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_unselect));
                imgElevation.setColorFilter(ContextCompat.getColor(AreaMapsActivity.this, R.color.bgColor));
                tvShare.setTextColor(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_unselect));
                imgShare.setColorFilter(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_unselect));
            }
        });
        //llShare
        llShare = findViewById(R.id.ll_share);
        // Opens the extra share panel and closes the unit panels. The measure type stays as it is.
        llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llDetailMoreShare.setVisibility(View.VISIBLE);
                llDistanceUnit.setVisibility(View.GONE);
                llMetricUnit.setVisibility(View.GONE);
                tvErea.setTextColor(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_unselect));
                imgArea.setColorFilter(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_unselect));
                tvDistance.setTextColor(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_unselect));
                imgDistance.setColorFilter(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_unselect));
                tvUnit.setTextColor(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_unselect));
                imgUnit.setColorFilter(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_unselect));
                tvElevation.setTextColor(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_unselect));
                imgElevation.setColorFilter(ContextCompat.getColor(AreaMapsActivity.this, R.color.menu_unselect));
            }
        });

        //gps tracker
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        gpsTracker = new GPSTracker(this);
        // The settings check runs only when GPSTracker reports that it cannot get a location.
        if (!gpsTracker.canGetLocation()) {
            ArrayList<LocationRequest> locationRequests = new ArrayList<>();
            LocationRequest locationRequest = new LocationRequest();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequests.add(locationRequest);
            mLocationSettingsRequest = new LocationSettingsRequest(locationRequests, true, false);
            mSettingsClient = new LocationSettingsClient(this, this, LocationApis.API,
                    NoOptions.NO_OPTIONS, GoogleApiSettings.DEFAULT_SETTINGS);
            PendingTask settingsTask = mSettingsClient.checkLocationSettings(mLocationSettingsRequest);
            TaskImpl task = (TaskImpl) settingsTask;
            task.addOnSuccessListener(MainExecutors.MAIN_THREAD, new SuccessListener() {
                @Override
                public void onSuccess(Object locationSettingsResponse) {

                }
            });
            task.addOnFailureListener(MainExecutors.MAIN_THREAD, new FailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    // A failure that is not an ApiException throws a ClassCastException into the
                    // outer catch and is dropped. Code 6 opens the resolution screen, whose result
                    // returns to onActivityResult under REQUEST_CHECK_SETTINGS. Code 8502 is only
                    // logged.
                    try {
                        int statusCode = ((ApiException) e).status.statusCode;
                        switch (statusCode) {
                            case 6:
                                try {
                                    ResolvableApiException rae = (ResolvableApiException) e;
                                    rae.status.startResolutionForResult(AreaMapsActivity.this, REQUEST_CHECK_SETTINGS);
                                } catch (IntentSender.SendIntentException sie) {
                                    Log.e("GPS", "Unable to execute request.");
                                }
                                break;
                            case 8502:
                                Log.e("GPS", "Location settings are inadequate, and cannot be fixed here. Fix in Settings.");
                        }
                    } catch (Exception ex) {
                    }
                }
            });
            CanceledListener cancelListener = new CanceledListener() {
                @Override
                public void onCanceled() {
                    Log.e("GPS", "checkLocationSettings -> onCanceled");
                }
            };
            // The cancel listener is queued directly, and the flush runs it at once if the task
            // has already finished.
            CanceledListenerEntry cancelCallback = new CanceledListenerEntry(MainExecutors.MAIN_THREAD, cancelListener);
            task.listenerQueue.add(cancelCallback);
            task.flushListenersIfComplete();
        }

        // Sets the two shared formatters before any formatted label is drawn.
        numberFormatter.setMaximumFractionDigits(2);

        formatter_no_dec.setMaximumFractionDigits(0);
        getSharedPreferences("settings", MODE_PRIVATE);
        // Each onCreate starts in metric. The stored metric preference is not read back here, and
        // onRestoreInstanceState may replace the value.
        metric = true;

        LinearLayout mapArea = findViewById(R.id.area_map);
        mMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map arrives later in onMapReady, so mMap stays null for the rest of onCreate unless
        // it was already set.
        if (mMapFragment != null) {
            mMapFragment.getMapAsync(this);
        }
        tv_Value = findViewById(R.id.tv_Value);
        updateValueLabel();

        tv_Value.setOnClickListener(new MeasureTypeToggleListener(this));
        // A selected index below 0 shows a prompt to choose first. Otherwise the corner is
        // deleted, and any exception is ignored.
        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editView != null) {
                    typePanelOpen = false;
                    tvChoose.setVisibility(View.GONE);
                    int selectedIndex = editView.getSelectedIndex();
                    if (selectedIndex < 0) {
                        Toast.makeText(AreaMapsActivity.this, getString(R.string.msg_haschoosepoloygon), Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            editView.deletePoint(selectedIndex);
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        });

        // Starts in area mode. This runs after tv_Value exists, so the label refresh inside
        // changeType reaches it.
        changeType(MeasureType.AREA);

        statusbar = UtilsConstants.getStatusBarHeight(this);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mapArea.getLayoutParams();
        // Pushes the map area down by the status bar height plus 10 px.
        layoutParams.setMargins(0, statusbar + 10, 0, 0);
        mapArea.setLayoutParams(layoutParams);
        navBarHeight = UtilsConstants.getNavBarHeight(this);
        DisplayMetrics realMetrics = new DisplayMetrics();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        API17Wrapper.getRealMetrics(getWindowManager().getDefaultDisplay(), realMetrics);
        navBarOnRight = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                && realMetrics.widthPixels - metrics.widthPixels > 0;

        //map type
        typeMap = sharedPreferences.getInt("TYPE_MAP3", typeMap);

        // typeMap is also applied in onMapReady, which covers the case where the map is not ready
        // here.
        if (mMap != null) {
            mMap.setMapType(typeMap);
        }
    }

    /**
     * Returns false when there is no active network. Otherwise both isAvailable and isConnected
     * must be true.
     */
    public boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean result = false;
        if (cm.getActiveNetworkInfo() != null) {
            result = cm.getActiveNetworkInfo().isAvailable() &&
                    cm.getActiveNetworkInfo().isConnected();
        }

        return result;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_measure, menu);
        return true;
    }

    /**
     * Uses zoom 16 for every one-argument call.
     */
    public void moveCamera(LatLng ll) {
        moveCamera(ll, 16);
    }

    /**
     * Jumps the camera without animation. Requires mMap.
     */
    private void moveCamera(LatLng ll, float zoom) {
        mMap.moveCamera(CameraUpdates.newLatLngZoom(ll, zoom));

    }

    /**
     * Called when the editor's data changes. It recomputes area and length from the editor corners
     * and refreshes the area label. A selected index of 0 or less hides tv_pname. A positive index
     * reads the point but changes no view.
     */
    @Override
    public void onDataChanged() {
        if (editView != null) {
            List<GGPoint> corners = editView.getPoints();
            area = Calculator.area(corners);
            length = Calculator.length(corners, true);

            updateAreaLabel();
            int selection = editView.getSelectedIndex();
            if (selection > 0) {
                GGPoint selectedPoint = editView.getPoints().get(selection);
            } else {
                tv_pname.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSelectedChange(int selectedPointInex) {

    }

    /**
     * The REQUEST_CHECK_SETTINGS result fetches the current location whatever resultCode says. A
     * result under code 201 replaces the map contents with a returned point list. A result under
     * code 205 stores a map type without applying it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CHECK_SETTINGS:
                getCurrentLocation(new CallbackLocation() {
                    @Override
                    public void gotLocation(Location location) {
                        if (location != null) {
                            // Centres only while the camera is still zoomed out to 2 or less, so a
                            // view the user has already moved is not disturbed.
                            if (mMap.getCameraPosition().zoom <= 2f) {
                                moveCamera(new LatLng(location.getLatitude(), location.getLongitude()));
                            }
                        }
                    }
                });
                break;
            case 201:
                if (resultCode == RESULT_OK && data != null) {
                    // Latitude and longitude come back as strings and are parsed one by one.
                    // mMap.clear wipes the map first, then each point goes through addPoint, which
                    // needs mMap.
                    ArrayList<Point> points = (ArrayList<Point>) data.getSerializableExtra("POINT");
                    int count = points.size();
                    if (count > 0) {
                        if (mMap != null) {
                            mMap.clear();
                        }
                        for (int i = 0; i < count; i++) {
                            addPoint(new LatLng(Double.valueOf(points.get(i).getLatitude()), Double.valueOf(points.get(i).getLongitude())));
                        }
                    }
                }
                break;
            case 205:
                if (resultCode == RESULT_OK && null != data) {
                    // Stored in typeMap only. The map and TYPE_MAP3 are left unchanged, and a
                    // missing extra gives 0.
                    typeMap = data.getIntExtra("DATA", 0);
                }
                break;
        }
    }

    /**
     * The current-location toggle needs mMap and both permissions. isShowCurrent mirrors the value
     * last passed to setMyLocationEnabled.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_current:
                if ((mMap == null) || (!hasLocationPermission())
                        || !(ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                } else {
                    if (!isShowCurrent) {
                        isShowCurrent = true;
                        mMap.setMyLocationEnabled(true);
                    } else {
                        isShowCurrent = false;
                        mMap.setMyLocationEnabled(false);
                    }
                }
                break;
            case R.id.img_poly_gps:

                // Builds a place-search dialog. dialogTemp holds the dialog that is actually shown
                // so the search actions can hide the keyboard and dismiss it.
                Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
                final Dialog finalDialog = dialog;
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View searchDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_search_place, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setView(searchDialogView);
                builder.setNegativeButton(getString(R.string.btn_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (finalDialog != null && finalDialog.isShowing()) {
                            finalDialog.dismiss();
                        }
                    }
                });

                final CustomEditText etSearch = searchDialogView.findViewById(R.id.et_search);
                builder.setPositiveButton(getString(R.string.search), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // An empty trimmed query does nothing and leaves the dialog open. Any
                        // other query starts a geocoding task and then closes the dialog.
                        String query = etSearch.getText().toString().trim();
                        if (query == null || query.equals("")) {

                        } else {
                            new Geocoder3Asyntask(AreaMapsActivity.this).execute(query);
                            if (dialogTemp != null && dialogTemp.isShowing()) {
                                try {
                                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(dialogTemp.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                } catch (Exception e) {
                                }

                                dialogTemp.dismiss();
                            }
                        }
                    }
                });

                dialog = builder.create();
                dialogTemp = dialog;

                etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        String query = etSearch.getText().toString().trim();
                        if (query == null || query.equals("")) {

                        } else {
                            // Runs the same search from the keyboard action, sending the field's
                            // untrimmed text. It returns true in every case so the action counts
                            // as consumed.
                            new Geocoder3Asyntask(AreaMapsActivity.this).execute(v.getText().toString());
                            if (dialogTemp != null && dialogTemp.isShowing()) {
                                try {
                                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(dialogTemp.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                } catch (Exception e) {
                                }

                                dialogTemp.dismiss();
                            }
                        }

                        return true;
                    }
                });
                // Centres and clears blur on the activity's own window attributes. Only the
                // dialog's window is resized to fill the screen.
                Window window = getWindow();
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity = Gravity.CENTER;
                wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
                window.setAttributes(wlp);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();

                break;
            case R.id.img_poly_save:
                try {
                    if (mMap != null) {
                        LatLng latLng = mMap.getCameraPosition().target;
                        // Shares a place link for the camera target. Locale.US with %f gives six
                        // decimals with a dot, so 10.5 becomes "10.500000".
                        String link = "http://www.google.com/maps/place/" +
                                String.format(Locale.US, "%f", latLng.latitude).replace(",", ".") + "," +
                                String.format(Locale.US, "%f", latLng.longitude).replace(",", ".");
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, link);
                        startActivity(Intent.createChooser(shareIntent, getString(R.string.txt_sharewith)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.img_poly_share:
                if (mMap != null) {
                    // Cycles the map type 1 → 4 → 2 → 3 → 1. typeMap, TYPE_MAP3 and the type
                    // button highlights are not updated.
                    int type = mMap.getMapType();
                    if (type == 1) {
                        mMap.setMapType(4);
                    } else if (type == 2) {
                        mMap.setMapType(3);
                    } else if (type == 3) {
                        mMap.setMapType(1);
                    } else if (type == 4) {
                        mMap.setMapType(2);
                    }
                }
                break;
            case R.id.iv_zoom_in_maps:
                try {
                    if (mMap != null) {
                        // Zoom changes are animated, and any exception is printed and ignored.
                        mMap.animateCamera(CameraUpdates.zoomIn());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_zoom_out_maps:
                try {
                    if (mMap != null) {
                        mMap.animateCamera(CameraUpdates.zoomOut());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Called once the client connects. It asks for balanced-power updates every 2000 ms, which
     * arrive in onLocationChanged. Only the fine grant is checked, and any exception is dropped,
     * leaving no updates.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(2000);
        mLocationRequest.setFastestInterval(2000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        try {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                LocationApis.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Only the first fix can move the camera, and only when zoom is at most 2. centreOnFirstFix is
     * never set back to true. mMap must already be set.
     */
    @Override
    public void onLocationChanged(Location location) {
        mLastLocation = location;
        if (mLastLocation != null) {
            if (mMap.getCameraPosition().zoom <= 2f) {
                if (centreOnFirstFix) {
                    centreOnFirstFix = false;
                    moveCamera(new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude()));
                }
            }
        }
    }

    /**
     * Stops location updates and disconnects the client, releases the banner for non-pro users,
     * and saves the camera as "lat#lon#zoom" under lastLocation. For example, "10.5#106.25#16.0"
     * is written, and onRequestPermissionsResult reads it back when permission is refused.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mGoogleApiClient != null) {
            LocationApis.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            mGoogleApiClient.disconnect();
        }
        if (!AppState.isPro()) {
            if (mAdView != null) {
                mAdView.destroy();
            }
        }
        if (mMap != null) {
            CameraPosition camera = mMap.getCameraPosition();
            if (camera != null) {
                getSharedPreferences("settings", MODE_PRIVATE).edit()
                        .putString("lastLocation", camera.target.latitude + "#" + camera.target.longitude + "#" + camera.zoom).commit();
            }
        }
    }

    /**
     * Finishes setup once the map exists. It builds the marker icon, applies the map type, and
     * hooks marker taps and the my-location button. It pads the map for the system bars, then
     * either handles a VIEW intent or configures the controls, centres on the user and starts the
     * editor. Any early instance state is applied last, after mMap and markerIcon are set.
     */
    @Override
    public void onMapReady(MapController googleMap) {
        mMap = googleMap;
        try {
            zzk descriptorFactory = BitmapDescriptorFactory.DELEGATE;
            Preconditions.checkNotNull(descriptorFactory, "IBitmapDescriptorFactory is not initialized");
            // Must be set before any addPoint call, because drawMarker uses it for every marker.
            markerIcon = new BitmapDescriptor(descriptorFactory.zzk(R.drawable.selected_marker));
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
        // Applies the stored mapView type and writes it back. In the non-VIEW branch below,
        // typeMap then overrides it.
        changeView(getSharedPreferences("settings", MODE_PRIVATE).getInt("mapView", 1));

        mMap.setOnMarkerClickListener(new MarkerClickListener() {
            @Override
            public boolean onMarkerClick(MapMarker clickedMarker) {
                // Tapping an existing marker adds its exact position as a new point, so a trace
                // can be closed on an earlier corner. Returning true consumes the tap.
                addPoint(clickedMarker.getPosition());
                return true;
            }
        });

        MyLocationButtonClickListener myLocationButtonListener = new MyLocationButtonClickListener() {
            @Override
            public boolean onMyLocationButtonClick() {
                getCurrentLocation(new MyLocationCallback());
                return true;
            }

            public class MyLocationCallback implements CallbackLocation {
                @Override
                public void gotLocation(Location location) {
                    if (location != null) {
                        LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());

                        // A location within 0.5 m of the camera target is added as a point;
                        // otherwise the camera moves there. So a first press centres on the user
                        // and a second press at the same spot adds the point.
                        if (SphericalUtil.computeDistanceBetween(ll, mMap.getCameraPosition().target) < 0.5) {
                            Toast.makeText(AreaMapsActivity.this, R.string.msg_pointtwomap, Toast.LENGTH_SHORT).show();
                            addPoint(ll);
                        } else {
                            moveCamera(ll);
                        }
                    }
                }
            }
        };
        // register the my-location button listener on the map delegate
        zza mapDelegate = mMap.delegate;
        // A RemoteException from the delegate is rethrown as the unchecked RemoteCallException, as
        // elsewhere in this class.
        try {
            MyLocationButtonListenerStub listenerWrapper = new MyLocationButtonListenerStub(mMap, myLocationButtonListener);
            Parcel parcel = mapDelegate.zza();
            zzc.zzg(parcel, listenerWrapper);
            mapDelegate.zzc(37, parcel);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
        // With the navigation bar on the right, drawerSize pads the left and navBarHeight pads the
        // right. Otherwise navBarHeight pads the bottom. statusbar always pads the top.
        if (navBarOnRight) {
            mMap.setPadding(drawerSize, statusbar, navBarHeight, 0);
        } else {
            mMap.setPadding(0, statusbar, 0, navBarHeight);
        }

        // A VIEW intent passes its URI to UtilsConstants and skips the default setup, the centring
        // on the user and the editor start.
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            UtilsConstants.handleViewUri(getIntent().getData(), this);
        } else {
            mMap.setMapType(typeMap);
            mMap.getUiSettings().disableMapToolbar();
            mMap.getUiSettings().disableZoomControls();
            mMap.getUiSettings().setCompassEnabled(false);
            // Also triggers the permission request on first run. The callback centres only while
            // the camera is zoomed out to 2 or less.
            getCurrentLocation(new CallbackLocation() {
                @Override
                public void gotLocation(Location location) {
                    if (location != null) {
                        if (mMap.getCameraPosition().zoom <= 2f) {
                            moveCamera(new LatLng(location.getLatitude(), location.getLongitude()));
                        }
                    }
                }
            });

            isShowAds = true;
            startEdit();

        }
        // Cleared before the replay, so the restore call finds mMap set and does not park the
        // bundle again.
        if (pendingState != null) {
            Bundle state = pendingState;
            pendingState = null;
            onRestoreInstanceState(state);
        }
    }

    /**
     * Replaces the editor. Old polygons and polylines are removed, the previous editor is detached
     * with edit(null), and a new EditPolygon fills the container and is bound to mMap. Its changes
     * then reach onDataChanged. mMap should already be set.
     */
    public void startEdit() {
        removeAllPoly();
        if (editView != null) {
            editView.edit(null);
        }
        editor_container.removeAllViews();
        editView = new EditPolygon(this);
        editor_container.addView(editView);
        editView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        editView.edit(mMap);
        editView.setDataChangeListener(this);
    }

    /**
     * Settings opens a six-unit dialog. Current location toggles the my-location layer on the same
     * terms as the img_current button. Home finishes the activity. Every item, known or not,
     * returns true.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_settings:
                final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                LayoutInflater inflater = LayoutInflater.from(this);
                View dialogView = inflater.inflate(R.layout.dialog_config_unit_muti, null);
                dialogBuilder.setView(dialogView);

                final RadioButton radKM2 = dialogView.findViewById(R.id.rad_km2);
                final RadioButton radM2 = dialogView.findViewById(R.id.rad_m2);
                final RadioButton radFit2 = dialogView.findViewById(R.id.rad_feet2);
                final RadioButton radYd2 = dialogView.findViewById(R.id.rad_yd2);
                final RadioButton radHa = dialogView.findViewById(R.id.rad_ha);
                final RadioButton radAc = dialogView.findViewById(R.id.rad_ac);

                ImageView imgClose = dialogView.findViewById(R.id.img_close_unit);
                final AlertDialog alertDialog = dialogBuilder.create();

                imgClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });
                // Preselects the stored unit: 0 m², 1 ha, 2 km², 3 ft², 4 yd² and 5 ac. Any other
                // value leaves all six unchecked.
                switch (sharedPreferences.getInt("TYPE_AREA_UNIT", 0)) {
                    case 0:
                        radKM2.setChecked(false);
                        radM2.setChecked(true);
                        radFit2.setChecked(false);
                        radYd2.setChecked(false);
                        radHa.setChecked(false);
                        radAc.setChecked(false);
                        break;
                    case 1:
                        radKM2.setChecked(false);
                        radM2.setChecked(false);
                        radFit2.setChecked(false);
                        radYd2.setChecked(false);
                        radHa.setChecked(true);
                        radAc.setChecked(false);
                        break;
                    case 2:
                        radKM2.setChecked(true);
                        radM2.setChecked(false);
                        radFit2.setChecked(false);
                        radYd2.setChecked(false);
                        radHa.setChecked(false);
                        radAc.setChecked(false);
                        break;
                    case 3:
                        radKM2.setChecked(false);
                        radM2.setChecked(false);
                        radFit2.setChecked(true);
                        radYd2.setChecked(false);
                        radHa.setChecked(false);
                        radAc.setChecked(false);
                        break;
                    case 4:
                        radKM2.setChecked(false);
                        radM2.setChecked(false);
                        radFit2.setChecked(false);
                        radYd2.setChecked(true);
                        radHa.setChecked(false);
                        radAc.setChecked(false);
                        break;
                    case 5:
                        radKM2.setChecked(false);
                        radM2.setChecked(false);
                        radFit2.setChecked(false);
                        radYd2.setChecked(false);
                        radHa.setChecked(false);
                        radAc.setChecked(true);
                        break;
                    default:
                        break;
                }
                // Each dialog choice closes the dialog, writes its number to TYPE_AREA_UNIT and
                // default_square_unit, reloads the units and redraws the label. The other five
                // follow the same steps with their own number.
                radKM2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        radKM2.setChecked(true);
                        alertDialog.dismiss();
                        editor.putInt("TYPE_AREA_UNIT", 2);
                        editor.commit();
                        Config.getConfigStorage(AreaMapsActivity.this).edit()
                                .putInt("default_square_unit", 2).commit();
                        loadConfig();
                        updateAreaLabel();
                    }
                });
                radM2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        radM2.setChecked(true);
                        alertDialog.dismiss();
                        editor.putInt("TYPE_AREA_UNIT", 0);
                        editor.commit();
                        Config.getConfigStorage(AreaMapsActivity.this).edit()
                                .putInt("default_square_unit", 0).commit();
                        loadConfig();
                        updateAreaLabel();
                    }
                });
                radFit2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        radFit2.setChecked(true);
                        alertDialog.dismiss();
                        editor.putInt("TYPE_AREA_UNIT", 3);
                        editor.commit();
                        Config.getConfigStorage(AreaMapsActivity.this).edit()
                                .putInt("default_square_unit", 3).commit();
                        loadConfig();
                        updateAreaLabel();
                    }
                });
                radYd2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        radYd2.setChecked(true);
                        alertDialog.dismiss();
                        editor.putInt("TYPE_AREA_UNIT", 4);
                        editor.commit();
                        Config.getConfigStorage(AreaMapsActivity.this).edit()
                                .putInt("default_square_unit", 4).commit();
                        loadConfig();
                        updateAreaLabel();
                    }
                });
                radHa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        radHa.setChecked(true);
                        alertDialog.dismiss();
                        editor.putInt("TYPE_AREA_UNIT", 1);
                        editor.commit();
                        Config.getConfigStorage(AreaMapsActivity.this).edit()
                                .putInt("default_square_unit", 1).commit();
                        loadConfig();
                        updateAreaLabel();
                    }
                });
                radAc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        radAc.setChecked(true);
                        alertDialog.dismiss();
                        editor.putInt("TYPE_AREA_UNIT", 5);
                        editor.commit();
                        Config.getConfigStorage(AreaMapsActivity.this).edit()
                                .putInt("default_square_unit", 5).commit();
                        loadConfig();
                        updateAreaLabel();
                    }
                });
                alertDialog.show();
                return true;
            case R.id.action_current:
                if ((mMap == null) || (!hasLocationPermission())
                        || !(ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                } else {
                    if (!isShowCurrent) {
                        isShowCurrent = true;
                        mMap.setMyLocationEnabled(true);
                    } else {
                        isShowCurrent = false;
                        mMap.setMyLocationEnabled(false);
                    }
                }
                return true;
            case android.R.id.home:
                finish();
                return true;
            default:
                return true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Banner resume and pause run only for non-pro users, matching the load in onCreate.
        if (!AppState.isPro()) {
            if (mAdView != null) {
                mAdView.resume();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!AppState.isPro()) {
            if (mAdView != null) {
                mAdView.pause();
            }
        }
    }

    /**
     * The stored callback is retried only when both permissions are now held, as
     * getCurrentLocation asks again otherwise.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_LOCATION_PERMISSION:
                if (hasLocationPermission()) {
                    getCurrentLocation(lastCallbackLocation);
                    return;
                }
                // When permission is refused, the camera moves to the "lat#lon#zoom" saved by
                // onDestroy. For example, "10.5#106.25#16.0" splits into three parts and moves to
                // 10.5, 106.25 at zoom 16. Any other part count is ignored, and a parse error is
                // only printed.
                String line = getSharedPreferences("settings", MODE_PRIVATE).getString("lastLocation", null);
                if (line != null && line.contains("#")) {
                    try {
                        String[] parts = line.split("#");
                        if (parts.length == 3) {
                            moveCamera(new LatLng(Double.parseDouble(parts[0]), Double.parseDouble(parts[1])),
                                    Float.parseFloat(parts[2]));
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * metric is restored first. The trace is then replayed through addPoint, which rebuilds
     * markers, lines and distance. If the map is not ready yet, the state waits for onMapReady.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // super runs first. A bundle that arrives before the map is parked in pendingState, and
        // onMapReady calls back here with it.
        super.onRestoreInstanceState(savedInstanceState);
        if (mMap == null) {
            pendingState = savedInstanceState;
            return;
        }
        try {
            metric = savedInstanceState.getBoolean("metric");
            @SuppressWarnings("unchecked")
            List<LatLng> savedTrace = (List<LatLng>) savedInstanceState.getSerializable("trace");
            for (LatLng latLng : savedTrace) {
                addPoint(latLng);
            }
            // If the map was not ready at save time, these keys are absent and read as 0.0, which
            // moves the camera to 0,0 at zoom 0.
            LatLng position = new LatLng(savedInstanceState.getDouble("position-lat"), savedInstanceState.getDouble("position-lon"));
            mMap.moveCamera(CameraUpdates.newLatLngZoom(position, savedInstanceState.getFloat("position-zoom")));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Stores the trace stack and metric on every save. The camera position is stored only when the
     * map exists. super runs after these puts.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putSerializable("trace", trace);
        outState.putBoolean("metric", metric);
        if (mMap != null) {
            outState.putDouble("position-lon", mMap.getCameraPosition().target.longitude);
            outState.putDouble("position-lat", mMap.getCameraPosition().target.latitude);
            outState.putFloat("position-zoom", (mMap.getCameraPosition().zoom));
        }
        super.onSaveInstanceState(outState);
    }
}
