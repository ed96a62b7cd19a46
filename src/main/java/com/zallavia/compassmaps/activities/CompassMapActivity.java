/*
 * Drives one Android screen whose work splits into timed, sensor and map paths that meet in shared
 * fields. onCreate binds views, reads the stored map type, starts a one-second thread whose
 * messages refresh the clocks on the main thread, and requests the map. onMapReady configures the
 * map and checks location settings. With fine location granted, it also starts a four-second poll
 * of the fused client's last location. onResume starts the accelerometer for the level bubble and
 * the rotation listener that turns the camera, and onPause stops both. onDestroy stops the clock
 * thread and the poll, and a granted location permission requests the map again, so onMapReady can
 * run more than once.
 */
package com.zallavia.compassmaps.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zallavia.compassmaps.R;
import com.zallavia.compassmaps.inapps.AppState;
import com.zallavia.compassmaps.ultis.Constant;
import com.zallavia.compassmaps.ultis.GPSTracker;
import com.zallavia.compassmaps.ultis.GoogleDirectionMap;
import com.zallavia.compassmaps.ultis.StringMap;
import com.zallavia.compassmaps.ultis.model.SensorListenerMaps;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiSettings;
import com.google.android.gms.common.api.NoOptions;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import adsupport.AdRequest;
import adsupport.RequestBuilder;

import camera.CameraUpdates;

import concurrent.MainThreadExecutor;

import dynamic.IObjectHolder;

import locationservices.FusedLocationClient;
import locationservices.LocationApis;
import locationservices.LocationSettingsClient;
import locationservices.LocationSettingsResult;
import locationservices.LocationUpdateCallback;

import mapdelegates.UiSettingsProxy;

import mapmodel.MapMarker;

import maps.CameraIdleListener;
import maps.MapController;
import app.map.fragment.MapListenerStub;
import maps.MapReadyCallback;
import maps.MyLocationClickListener;

import mapwrappers.DelegateHolder;

import remote.RemoteCallException;

import tasks.CanceledListener;
import tasks.CanceledListenerEntry;
import tasks.FailureListener;
import tasks.MainExecutors;
import tasks.PendingTask;
import tasks.SuccessListener;
import tasks.TaskImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Map screen with a compass overlay, a bubble level, local and UTC clocks, and the camera target
 * shown in three coordinate formats. Location fixes arrive through several paths (fused client
 * callbacks, the two GPSTracker fields and LocationListener), and each writes the shared
 * location fields directly.
 */
public class CompassMapActivity extends AppCompatActivity implements MapReadyCallback,
        CameraIdleListener, LocationListener, SensorEventListener, SensorListenerMaps.SensorCallback,
        View.OnClickListener, MyLocationClickListener {

    /**
     * Banner that is loaded in onMapReady and paused, resumed and destroyed with the activity only
     * for non-pro users; for pro users its container llBottom is hidden instead.
     */
    private AdView adView;
    //google map variable
    private static final String KEY_CAMERA_POSITION = "camera_position";
    /**
     * Bundle keys used by onSaveInstanceState, which writes the camera position and
     * mLastKnownLocation only once the map exists.
     */
    private static final String KEY_LOCATION = "location";
    /**
     * Null until onMapReady assigns it; the zoom, share, SMS, map-type, my-location and
     * camera-bearing paths check it first, so taps that arrive before the map loads do nothing.
     */
    public MapController mMap;
    private SupportMapFragment mMapFragment;
    /**
     * Created on each onMapReady; when canGetLocation reports true its fix seeds currentLocation
     * and the location-settings check is skipped.
     */
    GPSTracker gpsTracker;

    /**
     * Most recent fix as written by the fused callback, getDeviceLocation and onMapReady; the
     * clock handler fills it from fallbackGpsTracker only while it is still null, so that fallback
     * never overwrites a newer fix.
     */
    public Location currentLocation;
    /**
     * Counts the first three successful polls in getDeviceLocation, which center at zoom 14; from
     * the fourth on the current zoom is kept and the counter stays at 3, so the byte cannot
     * overflow.
     */
    private byte countTimes = 0;
    /**
     * Static flags read only by the clock handler here: its GPSTracker fallback runs only when
     * both are true.
     */
    public static boolean isNetworkEnabled, isGpsEnabled;
    /**
     * Created lazily by the clock handler and replaced by a new GPSTracker on each my-location
     * tap.
     */
    public GPSTracker fallbackGpsTracker;
    /**
     * Set from the one-off getLastLocation in onMapReady; onLocationChanged copies later fixes
     * into this same object with set().
     */
    public Location mLastKnownLocation;
    /**
     * Last position as a LatLng, kept together with mLastLatitude and mLastLongitude; the fused
     * callback, the first getLastLocation, onMyLocationClick and onLocationChanged each rewrite
     * all three at once.
     */
    public LatLng mLastLatLng;
    public double mLastLatitude;
    public double mLastLongitude;

    /**
     * Azimuth from the previous rotation callback; the camera turns only when the new azimuth
     * differs from it by more than 1.2 degrees.
     */
    private float mBearing;
    /**
     * Time in milliseconds of the last camera turn; turns closer together than 150 ms are skipped.
     */
    private long mOldTime;
    /**
     * Magnetic declination from onLocationChanged; the rotation listener turns the camera only
     * while this is exactly 0, so the first nonzero declination stops the camera from following
     * the compass.
     */
    private float mDeclination;

    //views
    private LinearLayout llBottom, layoutInfo;
    /**
     * Gets its top padding from the status-bar inset through the listener set in onCreate.
     */
    private Toolbar toolbar;

    /**
     * ivBall is the level bubble moved by onSensorChanged; ivShowToolbar shows the arrow that
     * tracks the info panel toggle.
     */
    private ImageView imgBookMarkLocation, imgSMS, imgShare, ivBall, ivShowToolbar;
    private TextView tvDistance, txtLat1, txtLat2, txtLat3, txtLon2, txtLon3;
    private TextView txtLon1, txtHanding, txtDirection, txtNumDirection;
    /**
     * Container of the bubble; its width, minus the ball's width, sets how far the bubble can
     * travel from center.
     */
    private View viewBundle;
    private Constant constant;
    private ImageView imgDownMap;
    /**
     * Request code for the location-settings resolution dialog; onActivityResult matches results
     * against it.
     */
    private int REQUEST_CHECK_SETTINGS = 204;
    /**
     * Counts camera turns in moveCameraBearing: the first two use the zoom passed in, later ones
     * keep the map's current zoom, and the value is clamped at 2 so it never grows.
     */
    private byte countZoom;

    //time
    public TextView txtDay, txtGmtTime, txtLocalTime;
    /**
     * Replaced on every clock tick with the current instant.
     */
    public DateTime dateTime;
    public final DateTimeFormatter dateFormat = DateTimeFormat.forPattern("dd.MM.yyyy");
    public final DateTimeFormatter dayOfWeekFormat = DateTimeFormat.forPattern("EEE");
    /**
     * gmtFormat renders in UTC, while the other formatters use the device's default time zone.
     */
    public final DateTimeFormatter gmtFormat = DateTimeFormat.forPattern("dd.MM.yyyy").withZone(DateTimeZone.UTC);
    /**
     * Created during activity construction, so it is bound to the main thread's looper and may
     * touch views. Each message refreshes the local, UTC and day labels and swallows formatting
     * errors, then tries the GPSTracker fallback.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        @SuppressLint("SetTextI18n")
        public void handleMessage(Message msg) {
            try {
                // The catch below only prints errors, so a failed label update never skips the
                // location fallback that follows.
                dateTime = new DateTime();
                txtLocalTime.setText(getString(R.string.local_time2) + " " + dateTime.toString(localFormat));
                txtGmtTime.setText(getString(R.string.gmt_time2) + " " + dateTime.toString(gmtFormat));
                txtDay.setText(dateTime.toString(dayOfWeekFormat).toUpperCase() + " " + dateTime.toString(dateFormat));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The tracker is created once and reused on later ticks; it fills currentLocation only
            // when no other path has set it.
            if (isGpsEnabled && isNetworkEnabled) {
                if (fallbackGpsTracker == null) {
                    fallbackGpsTracker = new GPSTracker(getApplicationContext());
                }
                if (currentLocation == null && fallbackGpsTracker.getLocation() != null)
                    currentLocation = fallbackGpsTracker.getLocation();
            }
        }

    };
    /**
     * Declared after the handler that uses it. This works because the handler reads it only when a
     * message is handled, after every field initializer has run.
     */
    public final DateTimeFormatter localFormat = DateTimeFormat.forPattern("HH:mm:ss");
    /**
     * Tick source for the clock handler. It sends one empty message per loop until onDestroy
     * interrupts it.
     */
    Thread thread = new Thread(new Runnable() {
        @Override
        public void run() {
            while (true) {
                try {
                    // Sleeping first means the first clock update arrives about one second after
                    // start. An interrupt during the sleep ends the loop, and one arriving between
                    // sleeps stays flagged, so the next sleep throws at once.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    return;
                }
                // Message.obtain takes a message from the shared pool; handleMessage ignores obj
                // and what, so every message triggers the same refresh.
                Message msg = Message.obtain();
                msg.obj = "";
                handler.sendMessage(msg);
            }
        }
    });

    SensorListenerMaps sensorListenerMaps;
    /**
     * Four-second location poll started in onMapReady; kept in a field so a later onMapReady and
     * onDestroy can cancel it.
     */
    private CountDownTimer locationTimer;

    //google map api
    public String destination;
    /**
     * Origin taken from the first getLastLocation in onMapReady; onActivityResult prefers it over
     * mLastLatitude and mLastLongitude when both are nonzero.
     */
    public double mOriginLat, mOriginLong;
    public List<String> listStep;
    public MapMarker marker;
    public EditText edtDes;
    /**
     * Fix that the compass-driven camera centers on; only the fused callback, onMapReady and
     * getDeviceLocation set it, so a my-location click does not move it.
     */
    private Location mCurrentLocation;
    /**
     * Overwritten by every getDeviceLocation result, null included, so the my-location button
     * polls only when the latest poll returned a fix.
     */
    public Location location;
    // hybrid map
    private int typeMap = 4;

    /**
     * Close handler of the saved-locations sheet; the view argument is passed on but plays no part
     * in dismissing.
     */
    public static void dismissDialog(BottomSheetDialog bottomSheetDialog, View view) {
        dismissDialogAction(bottomSheetDialog, view);
    }

    /**
     * Request code 100, used when the inner check in onMapReady finds fine or coarse location
     * missing; handled together with 1 and 123 in onRequestPermissionsResult.
     */
    private static final int REQUEST_ID_ACCESS_COURSE_FINE_LOCATION = 100;
    //gravity position
    private float[] mGravity;
    /**
     * Start values hold the offset where the last bubble animation ended, so each new animation
     * begins where the previous one stopped.
     */
    private double startInclinationX;
    private double startInclinationY;
    /**
     * Current values are the newly computed bubble offsets in pixels, written by getInclinations.
     */
    private double currentInclinationX;
    private double currentInclinationY;

    /**
     * TranslateAnimation offsets are relative to the view's laid-out position. setFillAfter keeps
     * the bubble at the end offset, and the next call starts from that same offset, so the motion
     * looks continuous. On any error the trace is printed and the bubble stays put.
     */
    private static void animate(final View button, final double[] from, final double[] to,
                                final int duration) {
        try {
            Animation animation = new TranslateAnimation((float) from[0], (float) to[0],
                    (float) from[1], (float) to[1]);
            animation.setDuration(duration);
            animation.setFillEnabled(true);
            animation.setFillAfter(true);
            button.startAnimation(animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses request code 1; a grant re-requests the map in onRequestPermissionsResult.
     */
    private void askPerLocation() {
        int access_location = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);

        // Asks only while fine location is missing, so calling it again after a grant does
        // nothing.
        if (access_location != PackageManager.PERMISSION_GRANTED) {
            //if the per not up you can ask permission to user
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    /**
     * Same check as askPerLocation, but with request code 123 and the platform requestPermissions.
     * It runs from onCreate and again each time the map settings are applied.
     */
    private void checkPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Quyền chưa được cấp, yêu cầu quyền
            requestPermissions(
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    123); // Số 123 là mã yêu cầu (request code)
        }
    }

    /**
     * Static entry points used by the inset listeners in onCreate; each returns the insets it
     * received unchanged.
     */
    public static WindowInsetsCompat applyNavigationBarInsets(View view, WindowInsetsCompat windowInsets) {
        return applyNavigationBarPadding(view, windowInsets);
    }

    public static WindowInsetsCompat applyStatusBarInsets(View view, WindowInsetsCompat windowInsets) {
        return applyStatusBarPadding(view, windowInsets);
    }

    /**
     * Below 1000 the distance is rounded to whole meters; otherwise it is shown in km with two
     * decimals and a dot. So 950.4 gives 950 m and 1234 gives 1.23 km. The test comes before
     * rounding, so 999.6 gives 1000 m.
     */
    private String formatDistance(float distance) {
        if (distance < 1000) {
            return Math.round(distance) + " m";
        }
        return String.format(Locale.US, "%.2f km", distance / 1000);
    }

    /**
     * Maps a bearing to one of eight 45-degree sectors centered on the compass points, with N
     * wrapping across 0: 350 and 10 give N, 100 gives E, 250 gives W. Negative values fall into N
     * through the second test, and values from 337.5 up, 360 and above included, also give N.
     */
    private String getDirectionName(float degree) {
        if (degree >= 337.5 || degree < 22.5) {
            return "N";
        }
        if (degree < 67.5) {
            return "NE";
        }
        if (degree < 112.5) {
            return "E";
        }
        if (degree < 157.5) {
            return "SE";
        }
        if (degree < 202.5) {
            return "S";
        }
        if (degree < 247.5) {
            return "SW";
        }
        if (degree < 292.5) {
            return "W";
        }
        return "NW";
    }

    /**
     * Order matters here. The layout must be set before any findViewById, and the stored map type
     * is read before onMapReady uses it. The fused client must exist before the poll calls
     * getDeviceLocation. initData runs last because the clock thread it starts writes to views
     * bound by initView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.a_compass);
        toolbar = findViewById(R.id.id_toolbar);
        LinearLayout bottomLayout = findViewById(R.id.llBottom);
        // Both listeners apply padding and return the insets unconsumed, so views further down the
        // hierarchy still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, (view, windowInsets) -> {
            applyStatusBarInsets(toolbar, windowInsets);
            return windowInsets;
        });
        ViewCompat.setOnApplyWindowInsetsListener(bottomLayout, (view, windowInsets) -> {
            applyNavigationBarInsets(bottomLayout, windowInsets);
            return windowInsets;
        });
        // Passing false selects light status-bar icons.
        WindowInsetsControllerCompat controllerCompat = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        if (controllerCompat != null) {
            controllerCompat.setAppearanceLightStatusBars(false);
        }

        // The map type lives under TYPE_MAP3; onClick writes the same key, so the last chosen type
        // is restored on the next launch, with hybrid (4) as the default.
        sharedPreferences = getSharedPreferences("COMPP_PASS", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        typeMap = sharedPreferences.getInt("TYPE_MAP3", typeMap);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so the action bar is non-null here;
        // the up arrow is handled in onOptionsItemSelected by finishing.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        checkPermission();
        initAutoComplete();
        // A first client so getDeviceLocation can run; onMapReady replaces it with a new one once
        // fine location is granted.
        mFusedLocationProviderClient = new FusedLocationClient(this, this, LocationApis.API, NoOptions.NO_OPTIONS, GoogleApiSettings.DEFAULT_SETTINGS);
        initGgMapLocationCallback();
        initView();
        initViewAction();

        initData();
    }

    /**
     * Replaces only the top padding with the system-bar top inset; because setPadding sets rather
     * than adds, repeated inset passes do not pile up.
     */
    private static WindowInsetsCompat applyStatusBarPadding(View view, WindowInsetsCompat windowInsets) {
        Insets inset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(view.getPaddingLeft(), inset.top, view.getPaddingRight(), view.getPaddingBottom());
        return windowInsets;
    }

    /**
     * Same for the bottom edge, using only the navigation-bar inset, so the bottom bar sits above
     * the system navigation area.
     */
    private static WindowInsetsCompat applyNavigationBarPadding(View view, WindowInsetsCompat windowInsets) {
        Insets inset = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars());
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), inset.bottom);
        return windowInsets;
    }

    @SuppressLint("NewApi")
    private void initAutoComplete() {

    }

    private LocationRequest locationRequest;
    //ggMap
    private FusedLocationClient mFusedLocationProviderClient;
    LocationSettingsClient mSettingsClient;
    LocationSettingsRequest mLocationSettingsRequest;
    private LocationUpdateCallback locationCallback;

    /**
     * Builds a high-accuracy request with a 3000 ms interval and the callback that stores fixes;
     * both are kept in fields.
     */
    private void initGgMapLocationCallback() {
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(3000);

        locationCallback = new LocationUpdateCallback() {
            @Override
            @SuppressLint("NewApi")
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult != null) {
                    // Each non-null location in the batch overwrites the shared fields, so the
                    // last one in the list wins.
                    Iterator<Location> locationIterator = locationResult.locations.iterator();
                    while (locationIterator.hasNext()) {
                        Location location = locationIterator.next();
                        if (location != null) {
                            mLastLatitude = location.getLatitude();
                            mLastLongitude = location.getLongitude();
                            mLastLatLng = new LatLng(mLastLatitude, mLastLongitude);
                            mCurrentLocation = location;
                            currentLocation = location;
                        }

                    }
                }
            }
        };
    }

    /**
     * Binds views, hands the arrow and needle to SensorListenerMaps, and seeds default settings.
     */
    private void initView() {
        adView = findViewById(R.id.adView);
        imgBookMarkLocation = findViewById(R.id.imgBookMarkLocation);
        tvDistance = findViewById(R.id.tvDistance);
        llBottom = findViewById(R.id.llBottom);
        txtLocalTime = findViewById(R.id.txt_localtime3);
        txtGmtTime = findViewById(R.id.txt_gmt_time);
        txtDay = findViewById(R.id.txt_day);
        txtLat1 = findViewById(R.id.txt_lat);//views
        txtLon1 = findViewById(R.id.txt_Lon);
        txtLat2 = findViewById(R.id.txt_lat2);
        txtLon2 = findViewById(R.id.txt_Lon2);
        txtLat3 = findViewById(R.id.txt_lat3);
        txtLon3 = findViewById(R.id.txt_Lon3);
        txtHanding = findViewById(R.id.txt_handing3);
        layoutInfo = findViewById(R.id.layout_info);
        ivShowToolbar = findViewById(R.id.ivShowToolbar);
        ImageView arrowView = findViewById(R.id.arrow_view);
        imgSMS = findViewById(R.id.imgSMS);
        imgShare = findViewById(R.id.imgShare);
        imgSMS.setOnClickListener(this);
        imgShare.setOnClickListener(this);
        ivBall = findViewById(R.id.level_bubble);
        txtDirection = findViewById(R.id.txt_direction);
        imgDownMap = findViewById(R.id.ivDowloadMap);
        viewBundle = findViewById(R.id.view_bundle);
        txtNumDirection = findViewById(R.id.txt_numdirection);
        // This activity is passed as the SensorListenerMaps callback, which is how
        // changeCoordinate, updateRoll and updateMagnetic get called.
        sensorListenerMaps = new SensorListenerMaps(this, this);
        sensorListenerMaps.arrowView = arrowView;

        sensorListenerMaps.ivNeedle = findViewById(R.id.needle);
        // A unit is saved only when none is stored or the stored value is empty, so an existing
        // choice is kept; the default is metric.
        if (StringMap.getSetting(this,
                com.zallavia.compassmaps.ultis.Constant.UNIT_MEASURE) == null
                || StringMap.getSetting(this,
                com.zallavia.compassmaps.ultis.Constant.UNIT_MEASURE)
                .equals("")) {
            StringMap.saveSettings(this, Constant.UNIT_MEASURE,
                    Constant.METRIC);
        }
        // Same rule for the magnetic setting, whose default value is the string magnetic.
        if (StringMap.getSetting(this, "magnetic") == null
                || StringMap.getSetting(this, "magnetic").equals("")) {
            StringMap.saveSettings(this, "magnetic",
                    "magnetic");
        }

        SensorManager mSensorManager = (SensorManager) getSystemService(Service.SENSOR_SERVICE);
        mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        askPerLocation();
    }

    /**
     * Every button here, and the info-panel strip, is routed to onClick, which tells them apart by
     * view id.
     */
    private void initViewAction() {
        ImageView ivMapOption = findViewById(R.id.iv_search_maps);
        ImageView ivZoomIn = findViewById(R.id.ivZoomIn);
        ImageView ivZoomOut = findViewById(R.id.ivZoomOut);
        ImageView ivEarth = findViewById(R.id.ivEarth);
        ImageView ivMylocation = findViewById(R.id.ivMylocation);
        RelativeLayout relativeLayout = findViewById(R.id.showToolBar);

        ivMapOption.setOnClickListener(this);
        ivZoomIn.setOnClickListener(this);
        ivZoomOut.setOnClickListener(this);
        ivEarth.setOnClickListener(this);
        ivMylocation.setOnClickListener(this);
        relativeLayout.setOnClickListener(this);
    }

    @Override
    public void updateMagnetic(double strength) {

    }

    @Override
    public void updateRoll(double X, double Y) {
    }

    /**
     * Starts the asynchronous map request, answered by onMapReady, and starts the clock thread. A
     * Thread can be started only once, so a second start throws IllegalThreadStateException, which
     * the catch only prints.
     */
    private void initData() {
        ivShowToolbar.setImageResource(R.drawable.ic_arrow_hide);
        constant = new Constant(this);
        mMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapFragment);
        if (mMapFragment != null) {
            mMapFragment.getMapAsync(this);
        }

        try {
            thread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs on each map delivery, the re-request after a permission grant included. It hooks
     * camera-idle updates, then loads the ad or hides the banner, then takes a fix from GPSTracker
     * or checks location settings. With fine location granted, it also enables my-location, takes
     * one last location, starts the poll and applies the stored map type.
     */
    @SuppressLint({"SetTextI18n", "ResourceAsColor", "MissingPermission"})
    @Override
    public void onMapReady(MapController googleMap) {
        mMap = googleMap;
        // register this activity as camera idle listener through the map delegate
        zza idleMapStub = mMap.delegate;
        try {
            MapListenerStub cameraIdleStub = new MapListenerStub(mMap, this, 1);
            Parcel data = idleMapStub.zza();
            zzc.zzg(data, cameraIdleStub);
            idleMapStub.zzc(99, data);
        } catch (RemoteException e) {
            // A failed remote call is rethrown as RemoteCallException, which aborts the rest of
            // onMapReady.
            throw new RemoteCallException(e);
        }

        // The built-in button and compass start off. setupGoogleMapScreenSettings turns both on
        // again below when fine location is granted, so without the permission they stay hidden.
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
        mMap.getUiSettings().setCompassEnabled(false);

        mMap.getUiSettings().disableMapToolbar();
        gpsTracker = new GPSTracker(this);
        // Pro users get no ad request; instead the whole bottom bar, which also carries the
        // navigation-bar padding, is hidden.
        if (!AppState.isPro()) {
            adView.loadAd(new AdRequest(new RequestBuilder()));
        } else {
            llBottom.setVisibility(View.GONE);
        }

        if (gpsTracker.canGetLocation()) {
            currentLocation = gpsTracker.getLocation();
            if (currentLocation != null) {
                mCurrentLocation = currentLocation;
            }

        } else {
            // GPSTracker cannot supply a fix, so a single high-accuracy request is checked against
            // the device's location settings; a resolvable failure opens the system dialog whose
            // answer reaches onActivityResult.
            ArrayList<LocationRequest> mLocationRequests = new ArrayList<>();
            LocationRequest mLocationRequest = new LocationRequest();
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            mLocationRequests.add(mLocationRequest);
            mLocationSettingsRequest = new LocationSettingsRequest(mLocationRequests, true, false);

            mSettingsClient = new LocationSettingsClient(this, this, LocationApis.API, NoOptions.NO_OPTIONS, GoogleApiSettings.DEFAULT_SETTINGS);
            PendingTask settingsCheck = mSettingsClient.checkLocationSettings(mLocationSettingsRequest);
            // The cast to TaskImpl gives direct access to its listener queue, used for the
            // canceled listener below.
            TaskImpl settingsTask = (TaskImpl) settingsCheck;
            MainThreadExecutor mainExecutor = MainExecutors.MAIN_THREAD;
            settingsTask.addOnSuccessListener(mainExecutor, new SuccessListener() {
                @Override
                public void onSuccess(Object result) {
                    onSuccess((LocationSettingsResult) result);
                }

                public void onSuccess(LocationSettingsResult locationSettingsResult) {
                }
            });
            settingsTask.addOnFailureListener(mainExecutor, new FailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    int statusCode = ((ApiException) e).status.statusCode;
                    // resolution required
                    if (statusCode == 6) {
                        try {
                            // Show the dialog by calling startResolutionForResult(), and check the
                            // result in onActivityResult().
                            ResolvableApiException rae = (ResolvableApiException) e;
                            rae.status.startResolutionForResult(CompassMapActivity.this, REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException sie) {
                            Log.e("GPS", "Unable to execute request.");
                        }
                    // settings change unavailable
                    } else if (statusCode == 8502) {
                        Log.e("GPS", "Location settings are inadequate, and cannot be " +
                                "fixed here. Fix in Settings.");
                    }
                }
            });
            // queue the canceled listener on the task and deliver it if the task is already complete
            CanceledListenerEntry canceledEntry = new CanceledListenerEntry(mainExecutor, new CanceledListener() {
                @Override
                public void onCanceled() {
                    Log.e("GPS", "checkLocationSettings -> onCanceled");
                }
            });
            settingsTask.listenerQueue.add(canceledEntry);
            settingsTask.flushListenersIfComplete();
        }

        // Everything from here on needs fine location. Without it the map gets no my-location
        // layer, no poll starts and the stored map type is not applied until a grant brings the
        // map back.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
            // Replaces the client built in onCreate; getDeviceLocation uses whichever one is
            // current.
            mFusedLocationProviderClient = new FusedLocationClient(this, this, LocationApis.API, NoOptions.NO_OPTIONS, GoogleApiSettings.DEFAULT_SETTINGS);
            setupGoogleMapScreenSettings(mMap);

            // register this activity as my-location click listener through the map delegate
            zza mapStub = mMap.delegate;
            try {
                MapListenerStub myLocationClickStub = new MapListenerStub(mMap, this, 0);
                Parcel data = mapStub.zza();
                zzc.zzg(data, myLocationClickStub);
                mapStub.zzc(107, data);
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }

            // This inner check also needs coarse location; if that is missing the code asks for
            // fine location with code 100.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                // One-off last location: centers the camera at zoom 12 with no tilt or bearing and
                // records the navigation origin; a null result changes nothing.
                mFusedLocationProviderClient.getLastLocation()
                        .addOnSuccessListener(this, new SuccessListener() {
                            @Override
                            public void onSuccess(Object result) {
                                onSuccess((Location) result);
                            }

                            public void onSuccess(Location location) {
                                if (location != null) {
                                    mLastKnownLocation = location;
                                    mLastLatitude = mOriginLat = mLastKnownLocation.getLatitude();
                                    mLastLongitude = mOriginLong = mLastKnownLocation.getLongitude();
                                    mLastLatLng = new LatLng(mLastLatitude, mLastLongitude);
                                    // mLastLatLng was built on the line above, so this check
                                    // always passes.
                                    Preconditions.checkNotNull(mLastLatLng, "location must not be null.");
                                    mMap.animateCamera(CameraUpdates.newCameraPosition(new CameraPosition(mLastLatLng, 12,
                                            0, 0)));
                                    try {
                                        Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
                                        geocoder.getFromLocation(mLastLatitude, mLastLongitude, 1).isEmpty();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });

            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        REQUEST_ID_ACCESS_COURSE_FINE_LOCATION);
            }

            // Polls the last known location every 4000 ms for 60 * 1000 * 120 = 7,200,000 ms (two
            // hours), which is about 1800 ticks. Failures on a tick are swallowed, so one bad tick
            // does not stop the timer.
            // The timer of an earlier onMapReady is replaced; onDestroy cancels the last one.
            if (locationTimer != null) {
                locationTimer.cancel();
            }
            locationTimer = new CountDownTimer(60 * 1000 * 120, 4000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    try {
                        getDeviceLocation();
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void onFinish() {
                }
            }.start();

            // 1 normal, 2 satellite, 3 terrain, 4 hybrid
            if (typeMap == 4) {
                // Label colors follow the map: white on hybrid and satellite imagery, black00 on
                // normal and terrain, the same pairing onClick applies when cycling. A stored
                // value outside 1 to 4 leaves both the map type and the colors unchanged.
                mMap.setMapType(4);
                txtDirection.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                txtNumDirection.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                imgDownMap.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.white));
            } else if (typeMap == 1) {
                mMap.setMapType(1);
                txtDirection.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black00));
                txtNumDirection.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black00));
                imgDownMap.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.black00));
            } else if (typeMap == 2) {
                mMap.setMapType(2);
                txtDirection.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                imgDownMap.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.white));
                txtNumDirection.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
            } else if (typeMap == 3) {
                mMap.setMapType(3);
                txtDirection.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black00));
                txtNumDirection.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black00));
                imgDownMap.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.black00));
            }

        }

    }

    /**
     * Turns on the my-location layer, compass and button plus three further delegate settings, and
     * turns off the toolbar and zoom controls; it also repeats the permission request when fine
     * location is missing. This overrides the disabled button and compass set at the top of
     * onMapReady.
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    private void setupGoogleMapScreenSettings(MapController mMap) {
        checkPermission();

        mMap.setMyLocationEnabled(true);

        DelegateHolder uiSettings = mMap.getUiSettings();
        uiSettings.disableMapToolbar();
        UiSettingsProxy settingsDelegate = (UiSettingsProxy) uiSettings.delegate;
        uiSettings.setCompassEnabled(true);
        // direct calls on the ui settings delegate, each enabling one setting
        try {
            Parcel data = settingsDelegate.zza();
            data.writeInt(1);
            settingsDelegate.zzc(4, data);

        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
        try {
            Parcel data = settingsDelegate.zza();
            data.writeInt(1);
            settingsDelegate.zzc(5, data);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
        try {
            Parcel data = settingsDelegate.zza();
            data.writeInt(1);
            settingsDelegate.zzc(6, data);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
        uiSettings.setMyLocationButtonEnabled(true);
        uiSettings.disableZoomControls();

    }

    /**
     * Builds a new dialog on each call from resource ids given as plain numbers; only the close
     * label gets a handler, which dismisses through dismissDialog.
     */
    private void showSavedLocationsBottomSheet() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(2131427365, null);
        bottomSheetDialog.setContentView(view);
        RecyclerView recyclerView = view.findViewById(2131231187);
        LinearLayout emptyLayout = view.findViewById(2131231025);
        TextView tvClose = view.findViewById(2131230829);
        tvClose.setOnClickListener(v -> dismissDialog(bottomSheetDialog, v));
        bottomSheetDialog.show();
    }

    /**
     * Updates only the mLast fields; mCurrentLocation is untouched, so the compass-driven camera
     * keeps its center.
     */
    @Override
    public void onMyLocationClick(@NonNull Location location) {
        if (location != null) {
            mLastLatitude = location.getLatitude();
            mLastLongitude = location.getLongitude();
            mLastLatLng = new LatLng(mLastLatitude, mLastLongitude);
        }
    }

    /**
     * mLastKnownLocation must already be set by the first getLastLocation, because each fix is
     * copied into it. The declination uses the fix's latitude, longitude and altitude at the
     * current time, and any nonzero result stops the compass-driven camera turns.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            mLastKnownLocation.set(location);
            mLastLatitude = location.getLatitude();
            mLastLongitude = location.getLongitude();
            mLastLatLng = new LatLng(mLastLatitude, mLastLongitude);
            GeomagneticField geomagneticField = new GeomagneticField(
                    (float) location.getLatitude(),
                    (float) location.getLongitude(),
                    (float) location.getAltitude(),
                    System.currentTimeMillis());
            mDeclination = geomagneticField.getDeclination();
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * State is saved only once the map exists; before that the bundle holds only what the
     * superclass writes.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMap != null) {
            outState.putParcelable(KEY_CAMERA_POSITION, mMap.getCameraPosition());
            outState.putParcelable(KEY_LOCATION, mLastKnownLocation);
            super.onSaveInstanceState(outState);
        }
    }

    /**
     * Refreshes the coordinate rows each time the camera stops. Rows 3 and 1 come from the two
     * StringMap formatters, each returning latitude at index 0 and longitude at index 1, and row 2
     * prints raw degrees. %f always shows six decimals, so 48.8584 appears as 48.858400°.
     */
    @Override
    public void onCameraIdle() {
        double latitude = mMap.getCameraPosition().target.latitude;
        double longitude = mMap.getCameraPosition().target.longitude;

        String[] dmsLatLng = StringMap.getFormattedLocationInDegree(latitude, longitude);
        txtLat3.setText(dmsLatLng[0]);
        txtLon3.setText(dmsLatLng[1]);

        // decimal degree
        txtLat2.setText(String.format("%f°", latitude));
        txtLon2.setText(String.format("%f°", longitude));
        String[] dmLatLng = StringMap.getFormattedLocationInDegreeMinutes(latitude, longitude);

        txtLat1.setText(dmLatLng[0]);
        txtLon1.setText(dmLatLng[1]);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Cycles the map type normal 1 to hybrid 4 to satellite 2 to terrain 3 and back to
            // normal 1, storing each choice with a synchronous commit; any other current type,
            // such as 0, is left alone.
            case R.id.ivEarth:
                if (mMap != null) {
                    int type = mMap.getMapType();
                    if (type == 1) {
                        mMap.setMapType(4);
                        typeMap = 4;
                        editor.putInt("TYPE_MAP3", typeMap);
                        editor.commit();
                        txtDirection.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                        txtNumDirection.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                        imgDownMap.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.white));
                    } else if (type == 2) {
                        mMap.setMapType(3);
                        typeMap = 3;
                        editor.putInt("TYPE_MAP3", typeMap);
                        editor.commit();
                        txtDirection.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black00));
                        txtNumDirection.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black00));
                        imgDownMap.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.black00));
                    } else if (type == 3) {
                        mMap.setMapType(1);
                        typeMap = 1;
                        editor.putInt("TYPE_MAP3", typeMap);
                        editor.commit();
                        txtDirection.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black00));
                        txtNumDirection.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black00));
                        imgDownMap.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.black00));
                    } else if (type == 4) {
                        mMap.setMapType(2);
                        typeMap = 2;
                        editor.putInt("TYPE_MAP3", typeMap);
                        editor.commit();
                        txtNumDirection.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                        txtDirection.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                        imgDownMap.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.white));
                    }
                }
                break;
            case R.id.ivZoomIn:
                try {
                    if (mMap != null) {
                        mMap.animateCamera(CameraUpdates.zoomIn());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.ivZoomOut:
                try {
                    if (mMap != null) {
                        mMap.animateCamera(CameraUpdates.zoomOut());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.ivMylocation:
                // Each tap builds a new fallback tracker; the camera recenters only once the map
                // exists and the latest poll returned a fix, which getDeviceLocation stores in
                // location.
                fallbackGpsTracker = new GPSTracker(this);
                if (mMap != null) {
                    if (location != null) {
                        try {
                            getDeviceLocation();
                        } catch (Exception e) {
                        }
                    }
                }
                break;
            case R.id.imgShare:
                try {
                    if (mMap != null) {
                        // Shares a place link for the camera target with six decimals per
                        // coordinate, so 48.8584 and 2.2945 end the path as 48.858400,2.294500.
                        LatLng mLatLng = mMap.getCameraPosition().target;
                        String geo = "http://www.google.com/maps/place/";
                        String mUriString = geo + String.format(Locale.US, "%f", mLatLng.latitude).replace(",", ".") + ","
                                + String.format(Locale.US, "%f", mLatLng.longitude).replace(",", ".");
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, mUriString);
                        sendIntent.setType("text/plain");
                        startActivity(Intent.createChooser(sendIntent, getString(R.string.share)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.imgSMS:
                if (mMap != null) {
                    LatLng mLatLng = mMap.getCameraPosition().target;
                    String geo = "http://www.google.com/maps/place/";
                    String mUriString = geo + String.format(Locale.US, "%f", mLatLng.latitude).replace(",", ".") + ","
                            + String.format(Locale.US, "%f", mLatLng.longitude).replace(",", ".");
                    // smsto with no number lets the user pick the recipient in the messaging app,
                    // with the same place link prefilled as sms_body.
                    Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
                    smsIntent.putExtra("sms_body", mUriString);
                    startActivity(smsIntent);
                }
                break;
            case R.id.showToolBar:
                // isShown is true only when the panel and all its ancestors are visible; the arrow
                // icon is swapped to match the new state.
                if (layoutInfo.isShown()) {
                    layoutInfo.setVisibility(View.GONE);
                    ivShowToolbar.setImageResource(R.drawable.ic_arrow_hide);
                } else {
                    layoutInfo.setVisibility(View.VISIBLE);
                    ivShowToolbar.setImageResource(R.drawable.ic_arrow_show);
                }
                break;
        }
    }

    /**
     * Mirrors onResume: pauses the ad for non-pro users, stops SensorListenerMaps and unregisters
     * this activity from every sensor, so the bubble and the compass-driven camera stop while the
     * screen is in the background.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (!AppState.isPro()) {
            if (adView != null) {
                adView.pause();
            }
        }
        if (mMapFragment != null) {
            mMapFragment.onPause();
        }
        if (sensorListenerMaps != null) {
            sensorListenerMaps.stop();
        }
        ((SensorManager) getSystemService(Service.SENSOR_SERVICE)).unregisterListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!AppState.isPro()) {
            if (adView != null) {
                adView.destroy();
            }
        }
        // Interrupting the clock thread ends its loop, and cancelling the poll stops further
        // getDeviceLocation calls once the activity is gone.
        thread.interrupt();
        if (locationTimer != null) {
            locationTimer.cancel();
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onResume() {
        super.onResume();
        if (!AppState.isPro()) {
            if (adView != null) {
                adView.resume();
            }
        }
        // The level bubble follows the accelerometer while the screen is in the foreground.
        SensorManager sensorManager = (SensorManager) getSystemService(Service.SENSOR_SERVICE);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI);
        if (sensorListenerMaps != null) {
            sensorListenerMaps.start();
            // A fresh rotation listener is set on each resume. Say mBearing is 90 and a reading of
            // 92 arrives 200 ms after the last turn: it passes both the 150 ms and the 1.2-degree
            // tests, so the camera turns to bearing 92 at zoom 18 and tilt 45. mBearing is updated
            // on every reading, throttled or not.
            sensorListenerMaps.setOnDeviceRotationListener(new SensorListenerMaps.IOnDeviceRotationListener() {
                @Override
                public void onRotate(int Azimuth) {
                    if (mDeclination == 0) {
                        long currentTime = System.currentTimeMillis();
                        if (currentTime - mOldTime > 150) {
                            if (Math.abs(mBearing - Azimuth) > 1.2f) {
                                moveCameraBearing(18, Azimuth, 45);
                                mOldTime = currentTime;
                            }
                        }
                        mBearing = Azimuth;
                    }
                }
            });
        }
    }

    /**
     * Needs both the map and mCurrentLocation, otherwise nothing happens; centers on
     * mCurrentLocation with the given bearing and tilt. The first two calls use zoom 18. The third
     * raises countZoom to 3, resets it to 2 and keeps the current zoom, as does every later call,
     * so the user's own zoom holds after the opening moves.
     */
    private void moveCameraBearing(float zoom, float bearing, float tilt) {
        if (mMap != null) {
            mMap.getUiSettings().disableMapToolbar();
            if (mCurrentLocation != null) {
                countZoom++;
                if (countZoom > 2) {
                    countZoom = 2;
                    zoom = mMap.getCameraPosition().zoom;
                }
                CameraPosition cameraPosition = new CameraPosition(new LatLng(mCurrentLocation.getLatitude()
                        , mCurrentLocation.getLongitude()), zoom, tilt, bearing);
                DelegateHolder cameraUpdate = CameraUpdates.newCameraPosition(cameraPosition);
                // animate the camera over 150 ms without a callback through the map delegate
                try {
                    zza mapStub = mMap.delegate;
                    IObjectHolder updateObject = (IObjectHolder) cameraUpdate.delegate;
                    Parcel data = mapStub.zza();
                    zzc.zzg(data, updateObject);
                    data.writeInt(150);
                    zzc.zzg(data, null);
                    mapStub.zzc(7, data);
                } catch (RemoteException e) {
                    throw new RemoteCallException(e);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Codes 100, 1 and 123 ask for location. Once it is granted, the map is requested again so
        // onMapReady re-runs with permission.
        if (requestCode == REQUEST_ID_ACCESS_COURSE_FINE_LOCATION || requestCode == 1 || requestCode == 123) {
            // An empty result array means the request was interrupted. Only the first entry is
            // checked, which is fine location for every request made in this class.
            if (grantResults.length > 0
                    && grantResults[0]
                    == PackageManager.PERMISSION_GRANTED) {
                if (mMapFragment != null) {
                    mMapFragment.getMapAsync(this);
                }
            }
        }
    }

    private static void dismissDialogAction(BottomSheetDialog bottomSheetDialog, View view) {
        bottomSheetDialog.dismiss();
    }

    /**
     * Home finishes the activity; returning true for every item means no menu item is passed on.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }

    public void navigateRoad(double fromLat, double fromLong) {

    }

    /**
     * Asks the current fused client for its last location. It is called by the four-second poll,
     * by the my-location button, and four seconds after the user enables location. The first three
     * fixes center at zoom 14 as countTimes goes 0 to 1, 1 to 2 and 2 to 3. From the fourth on,
     * the camera follows the fix at its current zoom.
     */
    @SuppressLint("MissingPermission")
    public void getDeviceLocation() {
        mFusedLocationProviderClient.getLastLocation().addOnSuccessListener(this, new SuccessListener() {
            @Override
            public void onSuccess(Object result) {
                onSuccess((Location) result);
            }
            public void onSuccess(Location lastLocation) {
                location = lastLocation;
                if (location != null) {
                    mCurrentLocation = location;
                    currentLocation = location;
                    isShow = true;
                    if (countTimes > 2) {
                        float zoomLevel = mMap.getCameraPosition().zoom;
                        mMap.animateCamera(
                                CameraUpdates.newLatLngZoom(new LatLng(location.getLatitude(),
                                        location.getLongitude()), zoomLevel)
                        );
                    } else if (countTimes == 0 || countTimes == 1 || countTimes == 2) {
                        countTimes++;
                        mMap.animateCamera(
                                CameraUpdates.newLatLngZoom(new LatLng(location.getLatitude(),
                                        location.getLongitude()), 14)
                        );
                    }
                }
            }
        });

    }

    /**
     * The cast truncates, so 359.8 shows as 359°.
     */
    @SuppressLint("SetTextI18n")
    private void updateHeading(float degree) {
        try {
            txtHanding.setText((int) degree + "\u00b0");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void drawPath(String result) {
        if (mMap != null) {
            mMap.clear();
        }
        List<LatLng> points = GoogleDirectionMap.decodePoly(result);
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.color = Color.RED;
        polylineOptions.width = 8;
        polylineOptions.geodesic = true;
        for (int i = 0; i < points.size(); i++) {
            LatLng point = points.get(i);
            Preconditions.checkNotNull(polylineOptions.points, "point must not be null.");
            polylineOptions.points.add(point);
        }

        if (mMap != null) {
            mMap.addPolyline(polylineOptions);
            LatLng origin = points.get(0);
            Preconditions.checkNotNull(origin, "location must not be null.");
            CameraPosition cameraPosition = new CameraPosition(origin, 12, 0, 0);
            mMap.moveCamera(CameraUpdates.newCameraPosition(cameraPosition));
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position = new LatLng(points.get(points.size() - 1).latitude
                    , points.get(points.size() - 1).longitude);
            mMap.addMarker(markerOptions);
            mMap.animateCamera(CameraUpdates.newCameraPosition(cameraPosition));
        }
    }

    /**
     * Exponential smoothing in place: each value moves alpha of the way toward the new reading, so
     * with alpha 0.3 an output of 9.0 and an input of 10.0 becomes 9.3. With no earlier output the
     * input itself is returned, so the first reading seeds the filter.
     */
    private float[] lowPass(float[] input, float[] output, float alpha) {
        if (output == null) {
            return input;
        }
        for (int i = 0; i < input.length; i++) {
            output[i] = output[i] + alpha * (input[i] - output[i]);
        }
        return output;
    }

    /**
     * Normalizes the smoothed gravity and scales it to pixels; the bubble may move half the
     * container width minus half the ball width. With a 300 px container and a 40 px ball the
     * limit is 130 px, so a normalized x of 0.5 gives currentInclinationX of -65. The widths use
     * integer division, so 301 and 40 also give 130.
     */
    private void getInclinations() {
        double mod = Math.sqrt(mGravity[0] * mGravity[0] + mGravity[1]
                * mGravity[1] + mGravity[2] * mGravity[2]);
        double[] gravityNorm = {mGravity[0] / mod, mGravity[1] / mod,
                mGravity[2] / mod};
        currentInclinationX = -Math.toDegrees(Math.asin(gravityNorm[0]));
        currentInclinationY = Math.toDegrees(Math.asin(gravityNorm[1]));
        currentInclinationX = (viewBundle.getWidth() / 2 -
                ivBall.getWidth() / 2) * -gravityNorm[0];
        currentInclinationY = (viewBundle.getWidth() / 2 -
                ivBall.getWidth() / 2) * gravityNorm[1];
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {

        if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // The values are cloned so the filter state never shares the event's array. The bubble
            // animates over 210 ms from the last end offset to the negated new offsets, so a
            // currentInclinationX of -65 sends it to x = 65, and that end point becomes the next
            // start.
            mGravity = lowPass(sensorEvent.values.clone(), mGravity, 0.3f);
            getInclinations();
            animate(ivBall, new double[]{startInclinationX,
                            startInclinationY},
                    new double[]{-currentInclinationX,
                            -currentInclinationY}, 210);
            startInclinationX = -currentInclinationX;
            startInclinationY = -currentInclinationY;
        }
    }

    /**
     * Jumps without animation to the given point at zoom 18, tilt 65.5 and the given bearing.
     */
    public void updateCamera(float bearing, double lat, double lon) {
        LatLng mLatLng = new LatLng(lat, lon);
        CameraPosition cameraPosition = new CameraPosition(mLatLng, 18, 65.5f, bearing);
        mMap.moveCamera(CameraUpdates.newCameraPosition(cameraPosition));
    }

    /**
     * Called by SensorListenerMaps with the heading in degrees. It shows the truncated number, a
     * degree sign before the compass point, and the heading label. Sectors use whole-degree
     * bounds, so 300 gives °NW and 10 gives °N.
     */
    @Override
    public void changeCoordinate(float degree) {
        txtNumDirection.setText("" + (int) degree);
        if ((degree >= 0 && degree < 23) || (degree <= 360
                && degree > 337)) txtDirection.setText((char) 0x00B0 + "N");
        else if (degree >= 293 && degree <= 337) txtDirection.setText((char) 0x00B0 + "NW");
        else if (degree >= 248 && degree <= 292) txtDirection.setText((char) 0x00B0 + "W");
        else if (degree >= 203 && degree <= 247) txtDirection.setText((char) 0x00B0 + "SW");
        else if (degree >= 158 && degree <= 202) txtDirection.setText((char) 0x00B0 + "S");
        else if (degree >= 113 && degree <= 157) txtDirection.setText((char) 0x00B0 + "SE");
        else if (degree >= 68 && degree <= 112) txtDirection.setText((char) 0x00B0 + "E");
        else if (degree >= 23 && degree <= 67) txtDirection.setText((char) 0x00B0 + "NE");
        updateHeading(degree);
    }

    /**
     * Opened in onCreate on the COMPP_PASS file; the editor is reused by onClick to store the map
     * type.
     */
    SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    /**
     * When the settings dialog returns OK, a 4000 ms one-shot timer starts; its 1000 ms ticks do
     * nothing and its onFinish makes a single getDeviceLocation call. Cancel only shows a toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    try {
                        CountDownTimer countDownTimer = new CountDownTimer(4000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                getDeviceLocation();
                            }
                        };
                        countDownTimer.start();

                    } catch (Exception ignored) {
                    }
                    break;
                case Activity.RESULT_CANCELED:
                    Toast.makeText(this, "User cancelled location enabled", Toast
                            .LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }

        }

        // On request 113 the stored origin is used only when both coordinates are nonzero; an
        // origin with latitude or longitude exactly 0 falls back to the last fix.
        if (requestCode == 113 && resultCode
                == RESULT_OK
        ) {
            destination = edtDes.getText().toString();
            if (mOriginLat != 0 && mOriginLong != 0) {
                navigateRoad(mOriginLat, mOriginLong);
            } else {
                navigateRoad(mLastLatitude, mLastLongitude);
            }
        }
    }

    private boolean isShow;

}
