package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play services' PolylineOptions: points (j), width (k), colour (l), geodesic (o). */
public final class PolylineOptions {
    public final List<LatLng> j = new ArrayList<>();
    public float k = 10f;
    public int l = 0xff000000;
    public boolean o;
}
