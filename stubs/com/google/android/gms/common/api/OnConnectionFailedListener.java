package com.google.android.gms.common.api;

import com.google.android.gms.common.ConnectionResult;

/** Stand-in for Play services' GoogleApiClient connection failure listener. */
public interface OnConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
