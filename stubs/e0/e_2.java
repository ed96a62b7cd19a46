package e0;

import mapmodel.MapMarker;

/** Stand-in for Play services' OnMarkerClickListener. */
public interface e_2 {
    boolean onMarkerClick(MapMarker marker);
}
