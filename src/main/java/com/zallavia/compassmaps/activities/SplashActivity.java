/*
 * Runs a launch gate before the main screen. It writes fixed preference values, then requires fine
 * location permission and, on API 30 and later, an enabled GPS before starting MainActivity and
 * finishing itself. The same gate runs from onCreate, from the start button and from the
 * permission result, so a user who declines can retry by tapping start. Permission answers return
 * through onRequestPermissionsResult with code 99, and the settings dialog answers through
 * onActivityResult with code 111. When GPS is off, a Play services settings check either shows a
 * resolution dialog (status 6) or, for other failures, moves on to MainActivity.
 */
package com.zallavia.compassmaps.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zallavia.compassmaps.R;
import com.zallavia.compassmaps.services.InstertialUtils;
import com.zallavia.compassmaps.ultis.GPSTracker;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiSettings;
import com.google.android.gms.common.api.NoOptions;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import java.util.ArrayList;

import locationservices.LocationApis;
import locationservices.LocationSettingsClient;
import locationservices.LocationSettingsResult;

import tasks.PendingTask;
import tasks.CompletionListenerEntry;
import tasks.MainExecutors;
import tasks.OnTaskCompleteListener;
import tasks.TaskImpl;

public class SplashActivity extends AppCompatActivity {

    private Button btnStart;
    /**
     * Request code echoed back to onRequestPermissionsResult for the fine location request,
     * whether it is sent directly or from the explanation dialog.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * Request code for the settings resolution dialog, matched in onActivityResult.
     */
    private static final int REQUEST_CHECK_SETTINGS = 111;
    private GPSTracker gpsTracker;

    /**
     * Returns true only if fine location is already granted. Otherwise it starts an asynchronous
     * request, through an explanation dialog when the system says one should be shown. It then
     * returns false, so callers must wait for onRequestPermissionsResult instead of treating false
     * as a denial.
     */
    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Show an explanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.
                showExplainPermission(this,
                        getResources().getString(R.string.txt_can_access_location),
                        getResources().getString(R.string.txt_to_allow_measuring),
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);
            }
            return false;
        } else {
            return true;
        }
    }

    public void nextMainActivity() {
        // finish() removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    }

    public boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Checks only the GPS provider; network-based location being on does not count.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CHECK_SETTINGS:
                // Only the settings request code is handled. RESULT_OK means the user turned
                // location on. On cancel the splash stays visible and the start button can run the
                // gate again.
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // All required changes were successfully made
                        nextMainActivity();

                        break;
                    case Activity.RESULT_CANCELED:
                        Toast.makeText(getApplicationContext(), "You has clicked on NO, THANKS - So GPS is still off.",
                                Toast.LENGTH_SHORT).show();
                        break;
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        InstertialUtils.getShareInstance().init(this);

        TextView txtVersionName = findViewById(R.id.txt_verion_name);
        TextView txtPlayGame = findViewById(R.id.txt_play_game);

        // The version number is a literal appended to the string resource, not read from the
        // package.
        txtVersionName.setText(getString(R.string.txt_verion_name) + "1.7.3");
        SpannableString content = new SpannableString(getString(R.string.txt_play_game));
        // Underlines the whole text, from index 0 to its length, with flags 0.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        txtPlayGame.setText(content);

        txtPlayGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any failure to launch a viewer, such as no app handling the link, is swallowed,
                // so the tap simply does nothing.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://games.example/play/"));
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });

        btnStart = findViewById(R.id.btnStart);
        // Each value is written in its own edit and applied asynchronously. They are rewritten on
        // every onCreate, replacing whatever was stored before.
        SharedPreferences prefs = getSharedPreferences("COMPP_PASS", MODE_PRIVATE);

        prefs.edit().putBoolean("IS_ON_IN_STORE", true).apply();

        prefs.edit().putInt("AD_PRIORITY", 2).apply();
        prefs.edit().putInt("TIME_SHOW_BETTWEN_IN_APP", 300).apply();
        prefs.edit().putInt("TIME_SHOW_BETTWEN_IN_APP2", 300).apply();
        prefs.edit().putString("PACKAGE_NAME_RAPLACE", "com.zallavia.compassmaps").apply();

        gpsTracker = new GPSTracker(SplashActivity.this);

        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentapiVersion = Build.VERSION.SDK_INT;
                // Same gate as at the end of onCreate. A missing permission triggers a request and
                // stops here; otherwise API 30+ checks GPS and older versions go straight on.
                if (checkLocationPermission()) {
                    if (currentapiVersion >= Build.VERSION_CODES.R) {
                        showEnableGPS();
                    } else {
                        nextMainActivity();
                    }
                }
            }
        });

        int currentapiVersion = Build.VERSION.SDK_INT;
        // Runs the gate once at launch, so a user who already granted permission leaves the splash
        // without tapping start.
        if (checkLocationPermission()) {
            if (currentapiVersion >= Build.VERSION_CODES.R) {
                showEnableGPS();
            } else {
                nextMainActivity();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Rechecks the permission before moving on. A denial, or an empty result from
                    // a cancelled request, shows a long toast and leaves the user on the splash to
                    // tap start again.
                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {
                        int currentapiVersion = Build.VERSION.SDK_INT;
                        // Below API 30 the GPS check is skipped and a granted permission is
                        // enough.
                        if (currentapiVersion >= Build.VERSION_CODES.R) {
                            showEnableGPS();
                        } else {
                            nextMainActivity();
                        }
                    }

                } else {
                    Toast.makeText(this, getResources().getString(R.string.txt_require_access_location),
                            Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }

    public void showEnableGPS() {
        if (isGpsEnabled()) {
            nextMainActivity();
        } else {
            // GPS is off, so Play services is asked whether the device settings satisfy a single
            // high-accuracy request.
            LocationRequest request = LocationRequest.create();
            request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            ArrayList<LocationRequest> arrayList = new ArrayList<>();
            arrayList.add(request);

            // The check runs asynchronously and reports only through the listener registered
            // below.
            PendingTask settingsTask = new LocationSettingsClient(this, this, LocationApis.API, NoOptions.NO_OPTIONS, GoogleApiSettings.DEFAULT_SETTINGS)
                    .checkLocationSettings(new LocationSettingsRequest(arrayList, true, false));
            // Registered with the main thread executor, so it can show the resolution dialog or
            // start MainActivity directly.
            OnTaskCompleteListener listener = new OnTaskCompleteListener() {
                @Override
                public void onComplete(PendingTask task) {
                    try {
                        // getResult() rethrows a settings failure without declaring it
                        if (false) {
                            throw (ApiException) null;
                        }
                        LocationSettingsResult response = (LocationSettingsResult) task.getResult();
                        // All location settings are satisfied.
                    } catch (ApiException exception) {
                        // 6: the settings can be fixed by showing a resolution dialog
                        if (exception.status.statusCode == 6) {
                            try {
                                // Cast to a resolvable exception.
                                ResolvableApiException resolvable = (ResolvableApiException) exception;
                                // Show the dialog and check the result in onActivityResult().
                                resolvable.status.startResolutionForResult(SplashActivity.this, REQUEST_CHECK_SETTINGS);
                            } catch (IntentSender.SendIntentException e) {
                                // Ignore the error.
                            } catch (ClassCastException e) {
                                // Ignore, should be an impossible error.
                            }
                        } else {
                            // The settings cannot be changed from here; the app goes on without.
                            nextMainActivity();
                        }
                    }
                }
            };
            // Register the listener on the main thread executor and deliver at once if already complete
            TaskImpl taskImpl = (TaskImpl) settingsTask;
            taskImpl.listenerQueue.add(new CompletionListenerEntry(MainExecutors.MAIN_THREAD, listener));
            taskImpl.flushListenersIfComplete();
        }
    }

    /**
     * Displays the dialog to explain why we need this permission and then files the permission request if confirmed.
     *
     * @param context                 context used to build the dialog
     * @param titleDlg                Title of the dialog.
     * @param content                 body text to describe use
     * @param permissions             array of string permissions we need
     * @param permissionsRequestIdent unique integer. Return in onResult to know which permission request was handled.
     */
    public void showExplainPermission(final Context context, String titleDlg,
                                      String content, final String[] permissions, final int permissionsRequestIdent) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(titleDlg);
        builder.setMessage(content);
        // A null listener on Cancel only closes the dialog, so no request is made and the start
        // button remains the way to retry.
        builder.setNegativeButton(getResources().getString(R.string.txt_cancel), null);
        builder.setPositiveButton(getResources().getString(R.string.txt_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The answer returns to onRequestPermissionsResult with the given request code.
                ActivityCompat.requestPermissions(SplashActivity.this, permissions, permissionsRequestIdent);
            }
        });
        builder.create().show();
    }
}
