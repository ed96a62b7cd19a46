package com.google.android.gms.common.api;

import android.os.Bundle;

/** Stand-in for Play services' GoogleApiClient connection callbacks. */
public interface ConnectionCallbacks {
    void onConnected(Bundle bundle);

    void onConnectionSuspended(int cause);
}
