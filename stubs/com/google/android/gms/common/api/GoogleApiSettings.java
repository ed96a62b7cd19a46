package com.google.android.gms.common.api;

/** Stand-in for Play services' client settings; only the defaults (DEFAULT_SETTINGS) exist. */
public final class GoogleApiSettings {
    public static final GoogleApiSettings DEFAULT_SETTINGS = new GoogleApiSettings();

    private GoogleApiSettings() {
    }
}
