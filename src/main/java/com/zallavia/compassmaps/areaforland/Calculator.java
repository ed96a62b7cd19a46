package com.zallavia.compassmaps.areaforland;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;
import com.zallavia.compassmaps.ultis.model.GGPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Area and length of the measured land, on the Earth's sphere.
 */
public class Calculator {

    private static List<LatLng> toLatLngs(List<GGPoint> points) {
        List<LatLng> path = new ArrayList<>();
        for (GGPoint point : points) {
            path.add(new LatLng(point.getLatitude(), point.getLongitude()));
        }
        return path;
    }

    /**
     * Square metres inside the points taken as a closed outline; 0 for fewer than three.
     */
    public static double area(List<GGPoint> points) {
        return SphericalUtil.computeArea(toLatLngs(points));
    }

    /**
     * Metres along the points, back to the first one when closed and there are three or more.
     */
    public static double length(List<GGPoint> points, boolean closed) {
        List<LatLng> path = toLatLngs(points);
        if (closed && path.size() > 2) {
            path.add(path.get(0));
        }
        double length = 0;
        for (int i = 1; i < path.size(); i++) {
            length += SphericalUtil.computeDistanceBetween(path.get(i - 1), path.get(i));
        }
        return length;
    }

    /**
     * The area in square metres as a number of the unit.
     */
    public static double convertUnit(double area, Unit unit) {
        return area / unit.getSquareMetres();
    }
}
