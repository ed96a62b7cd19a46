/*
 * An immutable latitude and longitude pair read by Calculator and EditPolygon; Serializable lets
 * lists of it travel as Intent or Bundle extras.
 */
package com.zallavia.compassmaps.ultis.model;

import java.io.Serializable;

/**
 * A corner of the measured land, in degrees.
 */
public class GGPoint implements Serializable {

    private final double latitude;
    private final double longitude;

    public GGPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
