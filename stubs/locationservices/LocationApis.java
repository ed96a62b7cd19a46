/*
 * Routes the GoogleApiClient-style location calls to the platform LocationManager, keeping each
 * Play listener's forwarding listener so that removal can find it.
 */
package locationservices;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Play services' LocationServices. One object stands for the API token (API), the
 * fused location API of GoogleApiClient (FusedLocationApi) and its settings API (SettingsApi).
 */
public final class LocationApis {
    public static final LocationApis API = new LocationApis();
    public static final LocationApis FusedLocationApi = API;
    public static final LocationApis SettingsApi = API;

    private final Map<LocationListener, android.location.LocationListener> forwards = new HashMap<>();

    private LocationApis() {
    }

    /** Updates go to the listener on the main thread; the caller holds the permission. */
    public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        LocationManager manager = (LocationManager) client.context.getSystemService(Context.LOCATION_SERVICE);
        android.location.LocationListener forward = listener::onLocationChanged;
        forwards.put(listener, forward);
        FusedLocationClient.requestUpdates(manager, request, forward, Looper.getMainLooper());
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        android.location.LocationListener forward = forwards.remove(listener);
        if (forward != null) {
            ((LocationManager) client.context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(forward);
        }
    }

    /**
     * The request is ignored and only GPS is checked, whereas Play services judges the settings
     * that the request asks for.
     */
    public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
        return new PendingResult<>(new LocationSettingsResult(LocationSettingsClient.check(client.context)));
    }
}
