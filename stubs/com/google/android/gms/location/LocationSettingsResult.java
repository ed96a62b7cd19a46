package com.google.android.gms.location;

import com.google.android.gms.common.api.Status;

/** Stand-in for Play services' settings check result of the GoogleApiClient API: its status. */
public final class LocationSettingsResult {
    public final Status status;

    public LocationSettingsResult(Status status) {
        this.status = status;
    }
}
