package com.google.android.gms.location;

import android.location.LocationManager;

/**
 * Stand-in for Play services' LocationRequest, served by LocationManager: the interval, the priority
 * and the smallest displacement in metres.
 */
public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    public float smallestDisplacement;
    private long interval = 3600000L;
    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    /** The fastest interval; LocationManager has none, so it is not kept. */
    public void setFastestInterval(long millis) {
    }

    public void setInterval(long millis) {
        interval = millis;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public long getInterval() {
        return interval;
    }

    /** High accuracy comes from GPS, any other priority from the network. */
    public String getProvider() {
        return priority == PRIORITY_HIGH_ACCURACY ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
    }
}
