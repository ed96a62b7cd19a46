package mapmodel;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

/** Stand-in for Play services' Marker: its position (a) and its removal from the map (c). */
public final class MapMarker {
    private final List<MarkerOptions> map;
    private final MarkerOptions options;

    public MapMarker(List<MarkerOptions> map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    public LatLng a() {
        return options.j;
    }

    public void c() {
        map.remove(options);
    }
}
