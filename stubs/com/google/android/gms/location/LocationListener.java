package com.google.android.gms.location;

import android.location.Location;

/** Stand-in for Play services' LocationListener of the GoogleApiClient API. */
public interface LocationListener {
    void onLocationChanged(Location location);
}
