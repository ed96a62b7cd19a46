/*
 * Coordinates kept as the text that the points table stores; the tests hand the area screen a list
 * of these under the "POINT" result extra.
 */
package com.zallavia.compassmaps.ultis.model;

import java.io.Serializable;

/**
 * A saved point, its coordinates as stored text.
 */
public class Point implements Serializable {

    private final String latitude;
    private final String longitude;

    public Point(String latitude, String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
