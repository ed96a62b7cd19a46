package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play services' PolygonOptions: points, stroke width, fill colour. */
public final class PolygonOptions {
    public final List<LatLng> points = new ArrayList<>();
    public float strokeWidth = 10f;
    public int fillColor;

    public PolygonOptions addAll(Iterable<LatLng> outline) {
        for (LatLng point : outline) {
            points.add(point);
        }
        return this;
    }
}
