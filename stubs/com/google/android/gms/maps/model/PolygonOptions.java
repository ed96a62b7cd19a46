package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play services' PolygonOptions: points (added by a), stroke width (l), fill (n). */
public final class PolygonOptions {
    public final List<LatLng> points = new ArrayList<>();
    public float l = 10f;
    public int n;

    public PolygonOptions a(Iterable<LatLng> outline) {
        for (LatLng point : outline) {
            points.add(point);
        }
        return this;
    }
}
