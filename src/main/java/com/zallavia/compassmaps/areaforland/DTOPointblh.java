/*
 * Serializable geographic point with latitude, longitude, height, accuracy and name, read as B, L
 * and H. The (latitude, longitude, name) constructor leaves height 0, and the (latitude,
 * longitude, height) one leaves name null; accuracy stays 0 until set.
 */
package com.zallavia.compassmaps.areaforland;

import java.io.Serializable;

public class DTOPointblh implements Serializable {
    private static final long serialVersionUID = 8893776842254106407L;
    private double latitude;
    private double longitude;
    private double height;
    private double accuracy;
    private String name;

    public DTOPointblh(double latitude, double longitude, String name) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public double getB() {
        return latitude;
    }

    public double getH() {
        return height;
    }

    public double getL() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public void setB(double latitude) {
        this.latitude = latitude;
    }

    public void setH(double height) {
        this.height = height;
    }

    public void setL(double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Overload choice matters: new DTOPointblh(b, l, 0) picks this constructor because int widens
     * to double, while a String or null third argument picks the name constructor.
     */
    public DTOPointblh(double latitude, double longitude, double height) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.height = height;
    }
}
