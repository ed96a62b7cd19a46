/*
 * Turns accelerometer and magnetic field readings into a compass heading. It filters both sensors,
 * derives the azimuth, smooths it, rotates the dial image, and shows the degrees, a compass point,
 * the field strength and the calibration state. Separately, once fine location permission is
 * granted, it asks for fused location updates, prints latitude and longitude, and resolves a place
 * name once on a worker thread. onCreateView must build the views, the location client and the
 * location request before checkPermission runs, because the granted path uses all three at once.
 * onPause stops sensor and location updates and onResume restarts them; the dial image chosen on
 * the theme screen comes back under request code 203 and is stored as COMPASS_TYPE2.
 */
package com.zallavia.compassmaps.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zallavia.compassmaps.R;
import com.zallavia.compassmaps.activities.CompassMapActivity;
import com.zallavia.compassmaps.activities.CompassThemeActivity;
import com.zallavia.compassmaps.activities.MainActivity;
import com.zallavia.compassmaps.inapps.ProActivity;
import com.zallavia.compassmaps.ultis.Constant;
import com.zallavia.compassmaps.ultis.GPSTracker;
import com.zallavia.compassmaps.ultis.dialog.DialogRating;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.GoogleApiClientBuilder;
import com.google.android.gms.common.api.GoogleApiSettings;
import com.google.android.gms.common.api.NoOptions;
import com.google.android.gms.common.api.OnConnectionFailedListener;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.GoogleApiClientImpl;
import com.google.android.gms.common.api.internal.ListenerKey;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import concurrent.DirectExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import locationservices.FusedLocationClient;
import locationservices.IgnoreResult;
import locationservices.LocationApis;
import locationservices.LocationUpdateCallback;

/**
 * The fragment is itself the sensor listener, the API client's connection and failure listener,
 * and the click listener, so each registration of "this" below sends those events to methods of
 * this class.
 */
public class CompassFragment extends Fragment implements SensorEventListener, ConnectionCallbacks, OnConnectionFailedListener, View.OnClickListener {

    /**
     * Filled by initView from getDefaultSensor, so either may be null on a device without that
     * sensor; onResume registers them again only when both exist.
     */
    Sensor accelerometerSensor, magnetometerSensor;
    private SensorManager sensorManager;

    ImageView compass_image;

    TextView cardinal_dir;

    TextView tv_dir;

    TextView tv_calibration;

    ImageButton btn_calibration;

    /**
     * Last raw accelerometer array; onSensorChanged only checks it for null, and the heading
     * itself comes from the filtered mGravity.
     */
    float[] accelerometerValues;

    /**
     * Last raw magnetometer array, likewise used only to tell that the sensor has reported at
     * least once.
     */
    float[] magnetometerValues;
    /**
     * Low-pass filtered gravity vector. It starts at zeros and moves 3 percent of the way toward
     * each new reading, so it takes many events to settle.
     */
    private float[] mGravity = new float[3];
    /**
     * Filtered magnetic vector, kept with the same 0.97 weighting as mGravity and passed with it
     * to getRotationMatrix.
     */
    private float[] mGeoManegic = new float[3];
    /**
     * Receives values[0] of events from any sensor other than the accelerometer, the magnetic
     * field and ambient temperature, such as the orientation sensor registered in initView.
     */
    private float otherSensorValue;
    /**
     * Built only in onCreateView's rating check, where canGetLocation decides whether the dialog
     * may show.
     */
    GPSTracker gpsTracker;
    /**
     * Location source for the share action in onClick, created in onCreateView after initView.
     */
    private GPSTracker locationService;
    /**
     * Static, so it is shared by every instance and holds the package name of the last host
     * activity that ran initView.
     */
    public static String appPackageName;
    int pendingCount;
    /**
     * The "COMPP_PASS" preferences, opened in onCreateView; onActivityResult writes the chosen
     * dial through it.
     */
    SharedPreferences sharedPreferences;
    private ImageView llShareLocationCompass;
    private ImageView ivDirection;
    private RelativeLayout rlAll;
    private ImageView viewRemoveAds;
    private TextView tvManetic;
    private SeekBar sbDirectionCompass;
    public TextView tvLatitudeCompass, tvLongitudeCompass;
    private GoogleApiClient googleApiClient;
    /**
     * Created in onCreateView before checkPermission, whose granted path calls
     * startLocationUpdates right away and needs this client.
     */
    private FusedLocationClient fusedLocationProviderClient;

    /**
     * Uses request code 123. A grant comes back through onRequestPermissionsResult, which runs
     * this again to set isUpdate and start updates.
     */
    private void checkPermission() {
        // Only fine location is checked and requested.
        if (ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                    123);

        } else {
            // Set only on the granted path, so onResume restarts location updates only after
            // permission is known to be held.
            isUpdate = true;
            // googleApiClient() builds and connects the client only while the field is null, so a
            // second grant does not create another client.
            googleApiClient();

            // Uses mLocationRequest, which createLocationRequest must have built before
            // checkPermission is called.
            startLocationUpdates();
        }
    }

    /**
     * Called with a batch of locations; each one in turn overwrites both labels and mLastLocation,
     * so the last entry of the batch is what stays on screen.
     */
    LocationUpdateCallback mLocationCallback = new LocationUpdateCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            if (locationResult != null) {
                for (Location location : locationResult.locations) {
                    double lat = location.getLatitude();
                    double lng = location.getLongitude();
                    // The flag is set before the lookup and is never reset, so only the first
                    // location this fragment receives is geocoded, and a failed lookup is not
                    // tried again.
                    if (!addressFetched) {
                        addressFetched = true;
                        getAddressOnce(location);
                    }

                    // The label is Constant's symbol, a space, and Constant's DMS text; true is
                    // passed for latitude and false for longitude.
                    String latitudeValue = (Constant.getSymbol(lat, true)) + " " + (Constant.decimalToDMS(lat));
                    String longitudeValue = (Constant.getSymbol(lng, false)) + " " + (Constant.decimalToDMS(lng));

                    // gán nhãn
                    tvLatitudeCompass.setText(latitudeValue);
                    tvLongitudeCompass.setText(longitudeValue);

                    // Public and updated with every location; the share action reads GPSTracker
                    // instead.
                    mLastLocation = location;
                }
            }
        }
    };
    /**
     * Becomes true in checkPermission's granted path and is read by onResume.
     */
    private boolean isUpdate;
    /**
     * Built by createLocationRequest and passed to every requestLocationUpdates call.
     */
    private LocationRequest mLocationRequest;
    public Location mLastLocation;

    @SuppressLint("RestrictedApi")
    private void createLocationRequest() {
        // Asks for updates about every 10 000 ms, while accepting them as often as every 5 000 ms.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(10000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        mLocationRequest.setFastestInterval(5000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Shared between the location callback and getAddressOnce; only the callback sets it.
     */
    boolean addressFetched = false;

    /**
     * Resolves a place name on a worker thread and shows it in tvAddress: the locality when
     * present, else the country name, else an empty string.
     */
    private void getAddressOnce(Location location) {
        // Without a geocoder backend, or with no location, it returns at once and tvAddress keeps
        // its layout text.
        if (location == null || !Geocoder.isPresent()) return;

        // Lấy activity một cách an toàn (tránh NPE)
        final Activity activity = getActivity();
        // The activity is captured here so the worker thread never calls getActivity after the
        // fragment has left it.
        if (activity == null) return;

        // A new single-thread executor is made for each call and shuts itself down at the end of
        // its only task.
        ExecutorService executor = Executors.newSingleThreadExecutor();

        executor.execute(() -> {
            // Stays empty when the lookup throws or finds nothing, so in those cases tvAddress is
            // set to an empty string.
            String addressResult = "";
            try {
                Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
                // getFromLocation blocks while it looks up the address, which is why this runs off
                // the main thread; at most one result is asked for.
                List<Address> addresses = geocoder.getFromLocation(
                        location.getLatitude(), location.getLongitude(), 1);

                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    String locality = address.getLocality(); // thành phố
                    // A missing or empty locality falls back to the country name.
                    if (locality != null && !locality.isEmpty()) {
                        addressResult = locality;
                    } else {
                        String country = address.getCountryName(); // dự phòng
                        if (country != null && !country.isEmpty()) {
                            addressResult = country;
                        }
                    }
                }
            } catch (Exception e) {
            }

            final String finalAddress = addressResult; // để dùng trong lambda
            // View changes must happen on the main thread, so the result is posted there.
            activity.runOnUiThread(() -> {
                // The fragment may have been detached or its view not yet found by the time the
                // lookup ends; in that case the text is dropped.
                if (isAdded() && tvAddress != null) {
                    tvAddress.setText(finalAddress);
                }
            });

            // Called from inside the task, shutdown lets the running task finish and then frees
            // the thread.
            executor.shutdown();
        });
    }

    private TextView tvAddress;

    /**
     * Builds and connects the API client once, then checks the device location settings against a
     * high-accuracy request; when they need user action, it shows the system resolution with
     * request code 111.
     */
    private void googleApiClient() {
        if (googleApiClient == null) {
            // getActivity() is not null here because this runs from checkPermission, which is
            // reached from onCreateView or a permission result.
            GoogleApiClientBuilder builder = new GoogleApiClientBuilder(getActivity());
            builder.addApi(LocationApis.API); // LocationServices.API
            builder.connectionCallbacks.add(this); // Connection callbacks
            builder.failedListeners.add(this); // OnConnectionFailedListener
            GoogleApiClientImpl client = builder.build();
            googleApiClient = client;
            // The connection callbacks registered above have empty bodies, so nothing in this
            // class waits for the connection result.
            client.connect(); // Kết nối Google API

            // This request is used only for the settings check below; location updates use
            // mLocationRequest.
            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);  // độ chính xác cao nhất
            locationRequest.setInterval(10);
            locationRequest.smallestDisplacement = 0.0f;
            locationRequest.setFastestInterval(5);
            ArrayList<LocationRequest> list = new ArrayList<>();
            list.add(locationRequest);
            // The settings request holds only the single request built above, and the outcome
            // arrives in the callback.
            LocationApis.SettingsApi.checkLocationSettings(googleApiClient, new LocationSettingsRequest(list, true, false))
                    .setResultCallback(new ResultCallback<LocationSettingsResult>() {
                        @Override
                        public void onResult(@NonNull LocationSettingsResult locationSettingsResult) {
                            Status status = locationSettingsResult.status;
                            // RESOLUTION_REQUIRED
                            if (status.statusCode == 6) {
                                try {
                                    // Starts the resolution through the host activity with code
                                    // 111; other status codes are ignored.
                                    status.startResolutionForResult(getActivity(), 111);
                                } catch (IntentSender.SendIntentException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Callers reach this only after a granted check: checkPermission's else branch, or onResume
     * once isUpdate is true. Looper.myLooper() delivers callbacks on the calling thread, which is
     * the main thread for these lifecycle and permission callbacks.
     */
    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        // Register position listener

        fusedLocationProviderClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());

    }

    /**
     * Must run after initView, because these views are only found there; viewRemoveAds gets its
     * listener inside initView.
     */
    private void initClick() {
        llShareLocationCompass.setOnClickListener(this);
        ivDirection.setOnClickListener(this);
    }

    /**
     * Finds the views, stores the sensors for onResume, and registers this listener for
     * orientation, accelerometer and magnetic field events at SENSOR_DELAY_GAME. It is called only
     * from onCreateView, so getActivity() is not null.
     */
    private void initView(View view) {

        appPackageName = getActivity().getPackageName();
        compass_image = view.findViewById(R.id.compass_image);
        tv_dir = view.findViewById(R.id.tv_dir);
        cardinal_dir = view.findViewById(R.id.cardinal_dir);
        tv_calibration = view.findViewById(R.id.tv_calibration);
        btn_calibration = view.findViewById(R.id.btn_calibration);

        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        // Gates the re-registration in onResume; without both sensors no heading can be computed.
        if (accelerometerSensor != null && magnetometerSensor != null) {
            hasOrientationSensors = true;
        }
        tvLatitudeCompass = view.findViewById(R.id.tvLatitude);
        tvLongitudeCompass = view.findViewById(R.id.tvLongitude);
        tvAddress = view.findViewById(R.id.tvAddress);
        tvAcuracyValue = view.findViewById(R.id.tvAcuracyValue);
        tvAcuracy = view.findViewById(R.id.tvAcuracy);
        // The label is the resource text with a colon appended.
        tvAcuracy.setText(getActivity().getString(R.string.acuracy_magnetic) + ":");
        sbDirectionCompass = view.findViewById(R.id.sbDirectionCompass);
        tvManetic = view.findViewById(R.id.tvManetic);
        llShareLocationCompass = view.findViewById(R.id.llShareLocationCompass);
        ivDirection = view.findViewById(R.id.ivDirection);
        rlAll = view.findViewById(R.id.rlAll);

        viewRemoveAds = view.findViewById(R.id.viewRemoveAds);
        viewRemoveAds.setOnClickListener(this);
        // A second reference to the sensor service; onPause's unregisterListener(this) removes
        // this listener from every sensor, including the three registered here.
        SensorManager sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);

        // A sensor the device lacks comes back as null, and registerListener returns false for it
        // without registering anything.
        final Sensor orientationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        final Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        final Sensor magnetometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        // Orientation events fall into the branch of onSensorChanged that only stores values[0].
        sensorManager.registerListener(this, orientationSensor, SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(this, magnetometerSensor, SensorManager.SENSOR_DELAY_GAME);

        tvDirectionCompassValue = view.findViewById(R.id.tvDirectionCompassValue);

    }

    SharedPreferences cachedPreferences;

    /**
     * Removes mLocationCallback by a listener key built from the callback and the callback class's
     * simple name. The result is ignored and any exception is swallowed, so onPause continues
     * either way.
     */
    private void stopUpdateLocation() {
        // Skips the call when onPause runs before onCreateView has made the client.
        if (mLocationCallback != null && fusedLocationProviderClient != null) {
            try {
                fusedLocationProviderClient.doUnregisterEventListener(
                        ListenerKey.createListenerKey(mLocationCallback, LocationUpdateCallback.class.getSimpleName()),
                        2418
                ).continueWith(DirectExecutor.INSTANCE, IgnoreResult.INSTANCE);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Maps a whole degree to eight 45-degree sectors centred on the compass points, with N
     * covering 338 to 359 and 0 to 22; for example 100 falls in 68 to 112 and shows E. When
     * getActivity() is null, getString throws, and the catch block sets the same sectors with
     * fixed English letters.
     */
    public void updateDirectionLabel(int degree) {
        // Every branch below assigns it, so the empty start is never shown.
        String dirText = "";
        try {
            if (degree >= 23 && degree < 68) dirText = getActivity().getString(R.string.NE);
            else if (degree >= 68 && degree < 113) dirText = getActivity().getString(R.string.E);
            else if (degree >= 113 && degree < 158)
                dirText = getActivity().getString(R.string.SE);
            else if (degree >= 158 && degree < 203) dirText = getActivity().getString(R.string.S);
            else if (degree >= 203 && degree < 248)
                dirText = getActivity().getString(R.string.SW);
            else if (degree >= 248 && degree < 293) dirText = getActivity().getString(R.string.W);
            else if (degree >= 293 && degree < 338)
                dirText = getActivity().getString(R.string.NW);
            else dirText = getActivity().getString(R.string.N);

            cardinal_dir.setText(dirText);
        } catch (Exception ex) {
            // Fallback with the same boundaries as the block above, but without string resources.
            if (degree >= 23 && degree < 68) dirText = "NE";
            else if (degree >= 68 && degree < 113) dirText = "E";
            else if (degree >= 113 && degree < 158) dirText = "SE";
            else if (degree >= 158 && degree < 203) dirText = "S";
            else if (degree >= 203 && degree < 248) dirText = "SW";
            else if (degree >= 248 && degree < 293) dirText = "W";
            else if (degree >= 293 && degree < 338) dirText = "NW";
            else dirText = "N";

            cardinal_dir.setText(dirText);
        }
    }

    private TextView tvAcuracy;

    private TextView tvAcuracyValue;

    /**
     * Only magnetic field accuracy is shown. High, medium and low each set their own icon and hide
     * the calibration hint; any other value, such as unreliable, sets the normal icon and shows
     * the hint.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        if (sensor.getType() != Sensor.TYPE_MAGNETIC_FIELD) return;

        // Updates the accuracy text and color first; the icon and hint are set below.
        updateSensorAccuracy(accuracy);

        if (accuracy == SensorManager.SENSOR_STATUS_ACCURACY_HIGH) {
            btn_calibration.setImageResource(R.drawable.ic_compass_good);
            tv_calibration.setVisibility(View.INVISIBLE);
        } else if (accuracy == SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM) {
            btn_calibration.setImageResource(R.drawable.ic_compass_middle);
            tv_calibration.setVisibility(View.INVISIBLE);
        } else if (accuracy == SensorManager.SENSOR_STATUS_ACCURACY_LOW) {
            btn_calibration.setImageResource(R.drawable.ic_compass_bad);
            tv_calibration.setVisibility(View.INVISIBLE);
        } else {
            btn_calibration.setImageResource(R.drawable.ic_compass_normal);
            tv_calibration.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles only request code 203 with non-null data. Values 0 to 14 are saved and set the same
     * dial images as onCreateView; any other value is neither saved nor applied.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // With no extra present this defaults to 1, so such a result saves and shows the
            // second compass image.
            int currentCompass = data.getIntExtra("COMPASS_TYPE2", 1);
            if (requestCode == 203) {
                if (currentCompass == 0) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("COMPASS_TYPE2", currentCompass);
                    editor.apply();
                    // Indices 0 to 6 select the ic_compass images in order.
                    CompassUtils.setFragmentIcon(this, R.drawable.ic_compass_1, compass_image);
                } else if (currentCompass == 1) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("COMPASS_TYPE2", currentCompass);
                    editor.apply();
                    CompassUtils.setFragmentIcon(this, R.drawable.ic_compass_2, compass_image);
                } else if (currentCompass == 2) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("COMPASS_TYPE2", currentCompass);
                    editor.apply();
                    CompassUtils.setFragmentIcon(this, R.drawable.ic_compass_3, compass_image);
                } else if (currentCompass == 3) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("COMPASS_TYPE2", currentCompass);
                    editor.apply();
                    CompassUtils.setFragmentIcon(this, R.drawable.ic_compass_4, compass_image);
                } else if (currentCompass == 4) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("COMPASS_TYPE2", currentCompass);
                    editor.apply();
                    CompassUtils.setFragmentIcon(this, R.drawable.ic_compass_5, compass_image);
                } else if (currentCompass == 5) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("COMPASS_TYPE2", currentCompass);
                    editor.apply();
                    CompassUtils.setFragmentIcon(this, R.drawable.ic_compass_6, compass_image);
                } else if (currentCompass == 6) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("COMPASS_TYPE2", currentCompass);
                    editor.apply();
                    CompassUtils.setFragmentIcon(this, R.drawable.ic_compass_7, compass_image);
                } else if (currentCompass == 7) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("COMPASS_TYPE2", currentCompass);
                    editor.apply();
                    // From 7 on, the choice switches to the ic_arrow images: 7 maps to ic_arrow_1
                    // and 14 to ic_arrow_8.
                    CompassUtils.setFragmentIcon(this, R.drawable.ic_arrow_1, compass_image);
                } else if (currentCompass == 8) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("COMPASS_TYPE2", currentCompass);
                    editor.apply();
                    CompassUtils.setFragmentIcon(this, R.drawable.ic_arrow_2, compass_image);
                } else if (currentCompass == 9) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("COMPASS_TYPE2", currentCompass);
                    editor.apply();
                    CompassUtils.setFragmentIcon(this, R.drawable.ic_arrow_3, compass_image);
                } else if (currentCompass == 10) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("COMPASS_TYPE2", currentCompass);
                    editor.apply();
                    CompassUtils.setFragmentIcon(this, R.drawable.ic_arrow_4, compass_image);
                } else if (currentCompass == 11) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("COMPASS_TYPE2", currentCompass);
                    editor.apply();
                    CompassUtils.setFragmentIcon(this, R.drawable.ic_arrow_5, compass_image);
                } else if (currentCompass == 12) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("COMPASS_TYPE2", currentCompass);
                    editor.apply();
                    CompassUtils.setFragmentIcon(this, R.drawable.ic_arrow_6, compass_image);
                } else if (currentCompass == 13) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("COMPASS_TYPE2", currentCompass);
                    editor.apply();
                    CompassUtils.setFragmentIcon(this, R.drawable.ic_arrow_7, compass_image);
                } else if (currentCompass == 14) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("COMPASS_TYPE2", currentCompass);
                    editor.apply();
                    CompassUtils.setFragmentIcon(this, R.drawable.ic_arrow_8, compass_image);
                }

            }
        }
    }

    /**
     * Each known view starts one action; clicks on other views do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Shares a maps link built from GPSTracker's location, not mLastLocation;
            // nothing is shared when that is null. Locale.US makes %f print six decimals with a
            // dot, for example 21.0285 becomes "21.028500".
            case R.id.llShareLocationCompass: {
                double lat = 0;
                double lng = 0;
                // When this is null, no link is built and no chooser opens.
                Location location = locationService.getLocation();
                if (location != null) {
                    lat = location.getLatitude();
                    lng = location.getLongitude();
                    String latitudeText = String.format(Locale.US, "%f", lat);

                    // For example, 21.0285 and 105.8542 give
                    // ".../maps/place/21.028500,105.854200".
                    String mapsLink = "http://www.google.com/maps/place/" + latitudeText.replace(",", ".") + "," + String.format(Locale.US, "%f", lng).replace(",", ".");

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, mapsLink);
                    // The chooser title is fixed English text.
                    startActivity(Intent.createChooser(intent, "Share Location"));
                }
                break;
            }
            case R.id.ivDirection:
                // Opens the map screen with no extras.
                startActivity(new Intent(getActivity(), CompassMapActivity.class));
                break;
            case R.id.viewRemoveAds:
                // Opens the in-app purchase screen.
                startActivity(new Intent(getActivity(), ProActivity.class));
                break;

        }
    }

    /**
     * The order matters here. initView supplies the views and sensors, the client and preferences
     * come next, the request is built, and only then does checkPermission run, since its granted
     * path uses all of them at once.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_compass, container, false);

        initView(view);

        // Needed by the share action in onClick.
        locationService = new GPSTracker(getActivity());
        FragmentActivity activity = getActivity();
        // The same activity is passed as both the first and second argument.
        fusedLocationProviderClient = new FusedLocationClient(activity, activity, LocationApis.API, NoOptions.NO_OPTIONS, GoogleApiSettings.DEFAULT_SETTINGS);
        sharedPreferences = getActivity().getSharedPreferences("COMPP_PASS", Context.MODE_PRIVATE);
        // Counts entries up to 2. A stored 0 becomes 1 and a stored 1 becomes 2, with no dialog
        // either time. From a stored 2 onward, every creation offers the rating dialog until
        // RATED_IN_STORE is true.
        int currentTimeIntoApp = sharedPreferences.getInt("TIME_INTO_APP", 0);
        if (currentTimeIntoApp < 2) {
            {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // The pre-increment makes the written value the new count.
                editor.putInt("TIME_INTO_APP", ++currentTimeIntoApp).apply();
            }
        } else {
            if (!sharedPreferences.getBoolean("RATED_IN_STORE", false)) {
                gpsTracker = new GPSTracker(getActivity());
                // The dialog shows only when GPSTracker reports it can get a location and the
                // activity is not finishing.
                if (gpsTracker.canGetLocation() && !getActivity().isFinishing()) {
                    DialogRating dialogRating = new DialogRating(getActivity(), null);
                    dialogRating.show();
                }
            }
        }

        // Defaults to 0, the first compass image; a stored value outside 0 to 14 leaves the image
        // from the layout.
        int currentCompass = sharedPreferences.getInt("COMPASS_TYPE2", 0);
        switch (currentCompass) {
            case 0:
                CompassUtils.setFragmentIcon(this, R.drawable.ic_compass_1, compass_image);
                break;
            case 1:
                CompassUtils.setFragmentIcon(this, R.drawable.ic_compass_2, compass_image);
                break;
            case 2:
                CompassUtils.setFragmentIcon(this, R.drawable.ic_compass_3, compass_image);
                break;
            case 3:
                CompassUtils.setFragmentIcon(this, R.drawable.ic_compass_4, compass_image);
                break;
            case 4:
                CompassUtils.setFragmentIcon(this, R.drawable.ic_compass_5, compass_image);
                break;
            case 5:
                CompassUtils.setFragmentIcon(this, R.drawable.ic_compass_6, compass_image);
                break;
            case 6:
                CompassUtils.setFragmentIcon(this, R.drawable.ic_compass_7, compass_image);
                break;
            case 7:
                CompassUtils.setFragmentIcon(this, R.drawable.ic_arrow_1, compass_image);
                break;
            case 8:
                CompassUtils.setFragmentIcon(this, R.drawable.ic_arrow_2, compass_image);
                break;
            case 9:
                CompassUtils.setFragmentIcon(this, R.drawable.ic_arrow_3, compass_image);
                break;
            case 10:
                CompassUtils.setFragmentIcon(this, R.drawable.ic_arrow_4, compass_image);
                break;
            case 11:
                CompassUtils.setFragmentIcon(this, R.drawable.ic_arrow_5, compass_image);
                break;
            case 12:
                CompassUtils.setFragmentIcon(this, R.drawable.ic_arrow_6, compass_image);
                break;
            case 13:
                CompassUtils.setFragmentIcon(this, R.drawable.ic_arrow_7, compass_image);
                break;
            case 14:
                CompassUtils.setFragmentIcon(this, R.drawable.ic_arrow_8, compass_image);
                break;
        }

        // MainActivity.llThemme is a static view. Each onCreateView replaces its listener with one
        // that starts the theme screen from this fragment, so the result returns to
        // onActivityResult with code 203.
        MainActivity.llThemme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CompassThemeActivity.class);
                startActivityForResult(intent, 203);
            }
        });
        initClick();
        // Must come before checkPermission, which may start updates with this request at once.
        createLocationRequest();
        checkPermission();
        return view;
    }

    /**
     * The client exists only if the permission was granted at some point, hence the null check.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes this listener from every sensor, including the orientation sensor registered in
        // initView.
        sensorManager.unregisterListener(this);
        // Location updates stop as well; onResume restarts them only when isUpdate is true.
        stopUpdateLocation();
    }

    /**
     * On a grant for code 123, checkPermission runs again, now finds the permission held, and
     * takes the granted path. A denial does nothing, so isUpdate stays false and updates never
     * start.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 123 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkPermission();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a denial this stays false and no updates are requested.
        if (isUpdate) {
            startLocationUpdates();
        }
        // Only these two sensors are registered again; the orientation sensor from initView is
        // not.
        if (hasOrientationSensors) {
            sensorManager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_GAME);
            sensorManager.registerListener(this, magnetometerSensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }
    /**
     * Start angle of the next RotateAnimation, which is the end angle of the previous one. It is
     * shifted by 360 whenever smoothedAzimuth is folded, so the dial does not spin a full turn at
     * the seam.
     */
    private float previousRotation = 0f;
    /**
     * Raw azimuth in radians from getOrientation, before smoothing.
     */
    Float azimuth = 0f;
    public TextView tvDirectionCompassValue;

    /**
     * When false, the dial's animation is cleared instead of started, so the image returns to its
     * unrotated angle.
     */
    boolean animationEnabled = true;

    @SuppressLint("SetTextI18n")
    @Override
    public void onSensorChanged(SensorEvent event) {
        // Each reading adds 3 percent. For example, a filtered 0 with a reading of 9.8 becomes
        // 0.294 after one event.
        final float alpha = 0.97f;
        int type = event.sensor.getType();

        if (type == Sensor.TYPE_ACCELEROMETER) {
            // Each axis is filtered on its own with the same weight.
            mGravity[0] = alpha * mGravity[0] + (1 - alpha) * event.values[0];
            mGravity[1] = alpha * mGravity[1] + (1 - alpha) * event.values[1];
            mGravity[2] = alpha * mGravity[2] + (1 - alpha) * event.values[2];
        } else if (type == Sensor.TYPE_MAGNETIC_FIELD) {
            mGeoManegic[0] = alpha * mGeoManegic[0] + (1 - alpha) * event.values[0];
            mGeoManegic[1] = alpha * mGeoManegic[1] + (1 - alpha) * event.values[1];
            mGeoManegic[2] = alpha * mGeoManegic[2] + (1 - alpha) * event.values[2];

            // Tính độ lớn vectơ từ trường
            double mX = event.values[0];
            double mY = event.values[1];
            double mZ = event.values[2];
            // Magnitude of the raw, unfiltered reading; for example, values of 30, 0 and 40 give
            // 50 μT.
            double fieldStrength = Math.sqrt(mX * mX + mY * mY + mZ * mZ);

            tvManetic.setText(Math.round(fieldStrength) + "\u03bcT");
        } else if (type != Sensor.TYPE_AMBIENT_TEMPERATURE) {
            otherSensorValue = event.values[0];
        }

        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Only checked for null below; the heading does not read these arrays.
            accelerometerValues = event.values;
        }
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            magnetometerValues = event.values;
        }

        // Both sensors must have reported at least once before a heading is tried.
        if (accelerometerValues != null && magnetometerValues != null) {
            float[] rotationMatrix = new float[9];
            float[] inclinationMatrix = new float[9];

            // Returns false when the gravity vector is too small, for example in free fall, and
            // then this event changes nothing on screen.
            if (SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, mGravity, mGeoManegic)) {
                float[] orientation = new float[3];
                SensorManager.getOrientation(rotationMatrix, orientation);

                azimuth = orientation[0];
                // Radians become degrees through 360 / 6.28318, about 57.296 per radian, so 1.5708
                // gives about 90.0. The result is then moved 5 percent toward that value by
                // smoothAngle.
                smoothedAzimuth = smoothAngle(azimuth * 360f / 6.28318f, smoothedAzimuth);
                // Folded back into -180..180, with the dial's start angle moved by the same turn.
                if (smoothedAzimuth < -180f) {
                    smoothedAzimuth += 360f;
                    previousRotation -= 360f;
                } else if (smoothedAzimuth > 180f) {
                    smoothedAzimuth -= 360f;
                    previousRotation += 360f;
                }
                // Adding 360 before the modulo maps -180 to 180 onto 0 to 359: -90 gives 270, and
                // 179.6 rounds to 540, which gives 180.
                int deg = Math.round(smoothedAzimuth + 360f) % 360;

                tv_dir.setText(textNumber(deg));
                // The same whole degree drives both the number label and the compass-point label.
                updateDirectionLabel(deg);

                // ==== Tạo animation ====
                RotateAnimation rotateAnimation = new RotateAnimation(
                        previousRotation,   // góc bắt đầu
                        -smoothedAzimuth,   // góc kết thúc
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                );
                // Keeps the image at the end angle after the animation finishes; without it, the
                // dial would snap back to its layout angle.
                rotateAnimation.setFillAfter(true);

                // ==== Cho phép bật/tắt animation ====
                if (animationEnabled) {
                    // Each event starts a new animation from previousRotation and replaces any
                    // animation still running.
                    compass_image.startAnimation(rotateAnimation); // mượt
                } else {
                    compass_image.clearAnimation();   // giật
                }

                // The dial turns opposite to the heading, so its north keeps pointing north; a
                // heading of 90 leaves the dial at -90.
                previousRotation = -smoothedAzimuth;
            }
        }
    }

    // tính việc đi tất cả phương hướng
    public String textNumber(int degrees) {

        // Returns the degree, a degree sign and a fixed English compass point, with the same
        // sector boundaries as updateDirectionLabel; for example, 45 gives "45°NE".
        String textDirection = "";

        textDirection = textDirection + degrees + "°";
        // 360 also counts as N here, although the caller's modulo never passes it.
        if ((0 <= degrees && degrees < 23) || (degrees <= 360 && degrees > 337)) {
            textDirection = textDirection + "N";
        } else if (degrees >= 293 && degrees <= 337) {
            textDirection = textDirection + "NW";
        } else if (degrees >= 248 && degrees <= 292) {
            textDirection = textDirection + "W";
        } else if (degrees >= 203 && degrees <= 247) {
            textDirection = textDirection + "SW";
        } else if (degrees >= 158 && degrees <= 202) {
            textDirection = textDirection + "S";
        } else if (degrees >= 113 && degrees <= 157) {
            textDirection = textDirection + "SE";
        } else if (degrees >= 68 && degrees <= 112) {
            textDirection = textDirection + "E";
        } else if (degrees >= 23 && degrees <= 67) {
            textDirection = textDirection + "NE";
        } else {
            // Reached only for values below 0 or above 360, and then the number is dropped from
            // the text.
            textDirection = "N";
        }
        return textDirection;
    }

    /**
     * Sets the accuracy text and a color for the magnetic sensor's accuracy code. It returns early
     * if the view has not been found yet, and getString and requireContext need the fragment to be
     * attached.
     */
    private void updateSensorAccuracy(int accuracy) {
        if (tvAcuracyValue == null) return;
        String text;
        int color;

        switch (accuracy) {
            case SensorManager.SENSOR_STATUS_ACCURACY_HIGH:
                text = getString(R.string.acuracy_high);
                color = ContextCompat.getColor(requireContext(), R.color.green_acc);
                break;
            case SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM:
                text = getString(R.string.acuracy_medium);
                color = ContextCompat.getColor(requireContext(), R.color.yellow_acc);
                break;
            case SensorManager.SENSOR_STATUS_ACCURACY_LOW:
                text = getString(R.string.acuracy_low);
                color = ContextCompat.getColor(requireContext(), R.color.orange_acc);
                break;
            // Also catches any code other than the three named ones.
            default: // UNRELIABLE
                text = getString(R.string.acuracy_unreliable);
                color = ContextCompat.getColor(requireContext(), R.color.red_acc);
                break;
        }

        tvAcuracyValue.setText(text);
        tvAcuracyValue.setTextColor(color);
    }

    /**
     * Set in initView when both sensors exist, and read by onResume.
     */
    boolean hasOrientationSensors = false;
    /**
     * The smoothed heading in degrees, folded back into -180 to 180 by onSensorChanged. It starts
     * at 0, so the first readings sweep the dial from north.
     */
    float smoothedAzimuth = 0f;

    /**
     * Moves the smoothed angle 5 percent of the way toward the new angle per call, which gives an
     * exponential average.
     */
    public float smoothAngle(float newAngle, float smoothedAngle) {
        // Both angles are in degrees on the same -180 to 180 scale.
        float diff = newAngle - smoothedAngle;

        // A gap over 150 degrees is treated as crossing the ±180 seam, so the step goes the short
        // way round. Example: new 170 with smoothed -170 gives -170 - (10 + 10) * 0.05 = -171,
        // moving away from zero rather than back through it. The result can pass ±180; the caller
        // folds it back.
        if (Math.abs(diff) > 150) {
            // The sign of the new angle decides which side of the seam it lies on, and so which
            // way the step goes.
            if (newAngle > 0)
                return smoothedAngle - (180 - newAngle + (smoothedAngle + 180)) * 0.05f;
            else
                return smoothedAngle + (180 - smoothedAngle + (newAngle + 180)) * 0.05f;
        } else {
            // For example, new 40 with smoothed 20 gives 20 + 0.05 * 20 = 21.
            return smoothedAngle + 0.05f * diff;
        }
    }

    /**
     * The body is empty, so connecting has no effect on this fragment.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    /**
     * The body is empty; a suspended connection is not acted on.
     */
    @Override
    public void onConnectionSuspended(int cause) {

    }

    /**
     * The body is empty, so a failed connection is not reported.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

}
