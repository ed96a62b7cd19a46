package com.google.android.gms.maps.model;

import mapmodel.BitmapDescriptor;

/**
 * Stand-in for Play services' MarkerOptions: position, icon, anchor and flat.
 */
public final class MarkerOptions {
    public LatLng position;
    public BitmapDescriptor icon;
    public float anchorU = 0.5f;
    public float anchorV = 1f;
    public boolean flat;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }
}
