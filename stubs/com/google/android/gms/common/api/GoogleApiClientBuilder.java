package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.common.api.internal.GoogleApiClientImpl;

import java.util.ArrayList;

import locationservices.LocationApis;

/**
 * Stand-in for Play services' GoogleApiClient builder: the connection callbacks and failure
 * listeners of the client that it builds.
 */
public final class GoogleApiClientBuilder {
    public final ArrayList<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
    public final ArrayList<OnConnectionFailedListener> failedListeners = new ArrayList<>();
    private final Context context;

    public GoogleApiClientBuilder(Context context) {
        this.context = context;
    }

    /** Adds an API; the location API, the only one here, needs nothing set up. */
    public GoogleApiClientBuilder addApi(LocationApis api) {
        return this;
    }

    public GoogleApiClientImpl build() {
        return new GoogleApiClientImpl(context, connectionCallbacks);
    }
}
