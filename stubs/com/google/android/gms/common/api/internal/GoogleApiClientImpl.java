package com.google.android.gms.common.api.internal;

import android.content.Context;

import com.google.android.gms.common.api.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;

import tasks.MainExecutors;

/**
 * Stand-in for Play services' GoogleApiClient. Its APIs work on this device, so connecting
 * always succeeds: each connection callback hears of it on the main thread, unless disconnect
 * came first.
 */
public final class GoogleApiClientImpl extends GoogleApiClient {
    private final List<ConnectionCallbacks> callbacks;

    public GoogleApiClientImpl(Context context, List<ConnectionCallbacks> callbacks) {
        super(context);
        this.callbacks = new ArrayList<>(callbacks);
    }

    public void connect() {
        for (ConnectionCallbacks callback : callbacks) {
            MainExecutors.MAIN_THREAD.execute(() -> {
                if (callbacks.contains(callback)) {
                    callback.onConnected(null);
                }
            });
        }
    }

    @Override
    public void disconnect() {
        callbacks.clear();
    }
}
