/*
 * Mutable holder that bundles one DTOPointblh, vitrihientaiBL, with two ints, gpsStatusSign and
 * satcount. The constructor sets all three, and each has a plain getter and setter with no checks.
 */
package com.zallavia.compassmaps.areaforland;

public class DTOCheckLocation {
    /**
     * These fields are package-private, so any class in this package can read or write them
     * directly without the setters.
     */
    DTOPointblh vitrihientaiBL;
    int gpsStatusSign;
    int satcount;
    public DTOCheckLocation(DTOPointblh vitrihientaiBL, int gpsStatusSign, int satcount) {
        this.vitrihientaiBL = vitrihientaiBL;
        this.gpsStatusSign = gpsStatusSign;
        this.satcount = satcount;
    }
    public int getGpsStatusSign() {
        return gpsStatusSign;
    }
    public int getSatcount() {
        return satcount;
    }
    public DTOPointblh getVitrihientaiBL() {
        return vitrihientaiBL;
    }
    public void setGpsStatusSign(int gpsStatusSign) {
        this.gpsStatusSign = gpsStatusSign;
    }
    public void setSatcount(int satcount) {
        this.satcount = satcount;
    }
    public void setVitrihientaiBL(DTOPointblh vitrihientaiBL) {
        this.vitrihientaiBL = vitrihientaiBL;
    }
}
