package com.google.android.gms.maps.model;

import java.io.Serializable;

/** Stand-in for Play services' LatLng: a point in degrees, kept in saved state. */
public final class LatLng implements Serializable {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
