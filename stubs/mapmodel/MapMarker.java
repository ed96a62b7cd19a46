package mapmodel;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

/** Stand-in for Play services' Marker: its position and its removal from the map. */
public final class MapMarker {
    private final List<MarkerOptions> map;
    private final MarkerOptions options;

    public MapMarker(List<MarkerOptions> map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public void remove() {
        map.remove(options);
    }
}
