package com.google.android.gms.location;

import com.google.android.gms.common.api.Status;

/** Stand-in for Play services' settings check result of the GoogleApiClient API: its status (j). */
public final class LocationSettingsResult {
    public final Status j;

    public LocationSettingsResult(Status status) {
        this.j = status;
    }
}
