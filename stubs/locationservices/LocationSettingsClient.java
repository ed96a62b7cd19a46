/*
 * Checks location settings at once against the GPS provider alone; the request is ignored, unlike
 * Play services, which judges the settings that the request needs.
 */
package locationservices;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.GoogleApiSettings;
import com.google.android.gms.common.api.NoOptions;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsRequest;

import tasks.PendingTask;
import tasks.TaskImpl;

/**
 * Stand-in for Play services' settings client: the settings are met when GPS is on; otherwise
 * the check fails with status 6, resolved by the location settings screen.
 */
public class LocationSettingsClient {
    private final Context context;

    public LocationSettingsClient(Context context, Activity activity, LocationApis api, NoOptions options, GoogleApiSettings settings) {
        this.context = context;
    }

    static Status check(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return new Status(0, null);
        }
        return new Status(6, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    public PendingTask checkLocationSettings(LocationSettingsRequest request) {
        TaskImpl task = new TaskImpl();
        Status status = check(context);
        if (status.statusCode == 0) {
            task.setResult(new LocationSettingsResult());
        } else {
            task.setException(new ResolvableApiException(status));
        }
        return task;
    }
}
