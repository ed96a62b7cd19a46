package maps;

import com.google.android.gms.maps.model.LatLng;

/** Stand-in for Play services' OnMapClickListener. */
public interface MapClickListener {
    void onMapClick(LatLng point);
}
