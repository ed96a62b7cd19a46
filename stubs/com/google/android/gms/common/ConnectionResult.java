package com.google.android.gms.common;

/** Stand-in for Play services' connection failure: connections here do not fail. */
public final class ConnectionResult {
    private ConnectionResult() {
    }
}
