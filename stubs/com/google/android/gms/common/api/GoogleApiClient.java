package com.google.android.gms.common.api;

import android.content.Context;

/** Stand-in for Play services' GoogleApiClient: the context its APIs work in. */
public abstract class GoogleApiClient {
    public final Context context;

    protected GoogleApiClient(Context context) {
        this.context = context;
    }

    /** Ends the connection: no callback hears of it any more. */
    public abstract void disconnect();
}
