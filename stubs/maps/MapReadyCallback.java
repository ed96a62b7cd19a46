package maps;

/** Stand-in for Play services' OnMapReadyCallback. */
public interface MapReadyCallback {
    void onMapReady(MapController map);
}
