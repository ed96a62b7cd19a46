package maps;

import mapmodel.MapMarker;

/** Stand-in for Play services' OnMarkerClickListener. */
public interface MarkerClickListener {
    boolean onMarkerClick(MapMarker marker);
}
