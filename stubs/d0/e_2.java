package d0;

import android.location.Location;

/** Stand-in for Play services' LocationListener of the GoogleApiClient API. */
public interface e_2 {
    void onLocationChanged(Location location);
}
