package maps;

import android.location.Location;

/** Stand-in for Play services' OnMyLocationClickListener. */
public interface MyLocationClickListener {
    void onMyLocationClick(Location location);
}
