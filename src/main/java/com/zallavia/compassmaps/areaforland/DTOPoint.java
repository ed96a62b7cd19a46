/*
 * Serializable point record carrying planar X, Y and Z, a name, two separate latitude/longitude
 * pairs, a height, an accuracy, a time, an origine flag and an optional link to a DTOLocalSetup.
 * Each of the five constructors fills a different subset and leaves the rest at 0, null or false,
 * so which fields hold data depends on how the point was built. getB and getL read the latitude
 * and longitude fields, while getB_wgs84 and getL_wgs84 read the separate _wgs84 fields; nothing
 * here keeps the two pairs in step.
 */
package com.zallavia.compassmaps.areaforland;

import java.io.Serializable;
import java.util.Date;

public class DTOPoint implements Serializable {
    private static final long serialVersionUID = 7L;
    private double coordinateX, coordinateY, coordinateZ;
    private String name;
    /**
     * Package-private, unlike the other fields, and held by reference. Serializing this point also
     * writes the whole DTOLocalSetup, which holds its own DTOPoint.
     */
    DTOLocalSetup localSetup;
    private Date time;
    private double accuracy;
    private double latitude, longitude;
    private double b_wgs84, l_wgs84, h_wgs84;
    private boolean origine;

    /**
     * Fills only b_wgs84, l_wgs84 and the name. X, Y, Z, latitude, longitude and h_wgs84 stay 0,
     * so getB and getL return 0 for such a point.
     */
    public DTOPoint(double b_wgs84, double l_wgs84, String name) {
        this.b_wgs84 = b_wgs84;
        this.l_wgs84 = l_wgs84;
        this.name = name;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public double getB() {
        return latitude;
    }

    public double getB_wgs84() {
        return b_wgs84;
    }

    public double getH_wgs84() {
        return h_wgs84;
    }

    public double getL() {
        return longitude;
    }

    public double getL_wgs84() {
        return l_wgs84;
    }

    public DTOLocalSetup getLocalSetup() {
        return localSetup;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored Date itself, so a caller who changes it changes this point's time too.
     */
    public Date getTime() {
        return time;
    }

    public double getX() {
        return coordinateX;
    }

    public double getY() {
        return coordinateY;
    }

    public double getZ() {
        return coordinateZ;
    }

    public boolean isOrigine() {
        return origine;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public void setB(double latitude) {
        this.latitude = latitude;
    }

    public void setB_wgs84(double b_wgs84) {
        this.b_wgs84 = b_wgs84;
    }

    public void setH_wgs84(double h_wgs84) {
        this.h_wgs84 = h_wgs84;
    }

    public void setL(double longitude) {
        this.longitude = longitude;
    }

    public void setL_wgs84(double l_wgs84) {
        this.l_wgs84 = l_wgs84;
    }

    public void setLocalSetup(DTOLocalSetup localSetup) {
        this.localSetup = localSetup;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrigine(boolean origine) {
        this.origine = origine;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setX(double coordinateX) {
        this.coordinateX = coordinateX;
    }

    public void setY(double coordinateY) {
        this.coordinateY = coordinateY;
    }

    public void setZ(double coordinateZ) {
        this.coordinateZ = coordinateZ;
    }

    public String toString() {
        // Shows only X and Y, so X 1.5 and Y 2 give "1.5 : 2.0"; the name and all geographic
        // fields are left out.
        return Double.toString(this.coordinateX) + " : " + Double.toString(this.coordinateY);
    }

    public DTOPoint(double coordinateX, double coordinateY, double coordinateZ, String name) {
        this.coordinateX = coordinateX;
        this.coordinateY = coordinateY;
        this.coordinateZ = coordinateZ;
        this.name = name;
    }

    /**
     * Sets the planar and the latitude/longitude values but none of the _wgs84 fields.
     */
    public DTOPoint(double coordinateX, double coordinateY, double coordinateZ, String name,double latitude, double longitude) {
        this.coordinateX = coordinateX;
        this.coordinateY = coordinateY;
        this.coordinateZ = coordinateZ;
        this.name = name;
        this.latitude=latitude;
        this.longitude=longitude;
    }

    public DTOPoint(double coordinateX, double coordinateY, double coordinateZ, String name,
                    DTOLocalSetup localSetup, Date time) {
        this.coordinateX = coordinateX;
        this.coordinateY = coordinateY;
        this.coordinateZ = coordinateZ;
        this.name = name;
        this.localSetup = localSetup;
        this.time = time;
    }

    public DTOPoint(double coordinateX, double coordinateY, double coordinateZ, String name, DTOLocalSetup localSetup, Date time, double b_wgs84, double l_wgs84, double h_wgs84, boolean origine,double latitude,double longitude) {
        this.coordinateX = coordinateX;
        this.coordinateY = coordinateY;
        this.coordinateZ = coordinateZ;
        this.name = name;
        this.localSetup = localSetup;
        this.time = time;
        this.b_wgs84 = b_wgs84;
        this.l_wgs84 = l_wgs84;
        this.h_wgs84 = h_wgs84;
        this.origine = origine;
        this.latitude=latitude;
        this.longitude=longitude;
    }


}
