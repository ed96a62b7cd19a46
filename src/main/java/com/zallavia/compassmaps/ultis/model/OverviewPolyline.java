/*
 * Holds one points string, read and set through a getter and setter; the field is annotated a_2.
 */
package com.zallavia.compassmaps.ultis.model;

import com.google.a.a.a_2;

public class OverviewPolyline {
    @a_2
    private String points;

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }
}
