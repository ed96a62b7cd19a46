package locationservices;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiSettings;
import com.google.android.gms.common.api.NoOptions;
import com.google.android.gms.common.api.internal.ListenerKey;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import tasks.PendingTask;
import tasks.TaskImpl;

/**
 * Stand-in for Play services' fused location provider, over android.location.LocationManager.
 * The caller holds the location permission.
 */
public class FusedLocationClient {
    private final LocationManager locationManager;
    private final Map<Object, LocationListener> listeners = new HashMap<>();

    public FusedLocationClient(Context context, Activity activity, LocationApis api, NoOptions options, GoogleApiSettings settings) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Starts updates from the request's provider, delivered on the looper's thread. */
    static void requestUpdates(LocationManager manager, LocationRequest request, LocationListener listener, Looper looper) {
        manager.requestLocationUpdates(request.getProvider(), request.getInterval(), request.smallestDisplacement, listener, looper);
    }

    /** A callback asked for again gets the new request in place of the old one. */
    public void requestLocationUpdates(LocationRequest request, LocationUpdateCallback callback, Looper looper) {
        LocationListener listener = location -> callback.onLocationResult(
                new LocationResult(Collections.singletonList(location)));
        LocationListener replaced = listeners.put(callback, listener);
        if (replaced != null) {
            locationManager.removeUpdates(replaced);
        }
        requestUpdates(locationManager, request, listener, looper);
    }

    /** The newest last known location of GPS and network, or null. */
    public static Location lastLocation(LocationManager manager) {
        Location best = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    public PendingTask getLastLocation() {
        TaskImpl task = new TaskImpl();
        task.setResult(lastLocation(locationManager));
        return task;
    }

    /** Removes the updates of the key's callback; the task tells whether it had any. */
    public PendingTask doUnregisterEventListener(ListenerKey key, int methodKey) {
        LocationListener listener = listeners.remove(key.listener);
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
        TaskImpl task = new TaskImpl();
        task.setResult(listener != null);
        return task;
    }
}
