package com.google.android.gms.maps.model;

import mapmodel.BitmapDescriptor;

/**
 * Stand-in for Play services' MarkerOptions: position (j, set by a), icon (m), anchor (n, o) and
 * flat (r).
 */
public final class MarkerOptions {
    public LatLng j;
    public BitmapDescriptor m;
    public float n = 0.5f;
    public float o = 1f;
    public boolean r;

    public MarkerOptions a(LatLng position) {
        j = position;
        return this;
    }
}
