package locationservices;

import com.google.android.gms.location.LocationResult;

/** Stand-in for Play services' LocationCallback. */
public interface LocationUpdateCallback {
    void onLocationResult(LocationResult result);
}
