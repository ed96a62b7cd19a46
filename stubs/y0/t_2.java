package y0;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Stand-in for the maps utility's spherical geometry, on a sphere of the Earth's mean radius:
 * the area inside a closed path in m² (b) and the distance between two points in m (c).
 */
public final class t_2 {
    private static final double EARTH_RADIUS = 6371009;

    private t_2() {
    }

    /** Sums the signed areas of the triangles each edge makes with the pole. */
    public static double b(List<LatLng> path) {
        if (path.size() < 3) {
            return 0;
        }
        double total = 0;
        LatLng previous = path.get(path.size() - 1);
        for (LatLng point : path) {
            double tan1 = Math.tan((Math.PI / 2 - Math.toRadians(point.latitude)) / 2);
            double tan2 = Math.tan((Math.PI / 2 - Math.toRadians(previous.latitude)) / 2);
            double deltaLng = Math.toRadians(point.longitude - previous.longitude);
            double t = tan1 * tan2;
            total += 2 * Math.atan2(t * Math.sin(deltaLng), 1 + t * Math.cos(deltaLng));
            previous = point;
        }
        return Math.abs(total * EARTH_RADIUS * EARTH_RADIUS);
    }

    /** Haversine distance. */
    public static double c(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double sinLat = Math.sin((lat2 - lat1) / 2);
        double sinLng = Math.sin(Math.toRadians(to.longitude - from.longitude) / 2);
        double h = sinLat * sinLat + Math.cos(lat1) * Math.cos(lat2) * sinLng * sinLng;
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
