package com.google.android.gms.location;

import java.util.List;

/** Stand-in for Play services' LocationSettingsRequest; the check here only asks for GPS. */
public final class LocationSettingsRequest {
    public LocationSettingsRequest(List<LocationRequest> requests, boolean alwaysShow, boolean needBle) {
    }
}
