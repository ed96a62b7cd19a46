package com.zallavia.compassmaps.ultis;

import android.location.Location;

/**
 * Receives a location fix, or null.
 */
public interface CallbackLocation {
    void gotLocation(Location location);
}
