package com.google.android.gms.common.api.internal;

import android.content.Context;

import com.google.android.gms.common.api.n_2;
import com.google.android.gms.common.api.p_2;

import java.util.ArrayList;
import java.util.List;

import tasks.MainExecutors;

/**
 * Stand-in for Play services' GoogleApiClient. Its APIs work on this device, so connecting (h)
 * always succeeds: each connection callback hears of it on the main thread, unless disconnect
 * came first.
 */
public final class M_2 extends p_2 {
    private final List<n_2> callbacks;

    public M_2(Context context, List<n_2> callbacks) {
        super(context);
        this.callbacks = new ArrayList<>(callbacks);
    }

    public void h() {
        for (n_2 callback : callbacks) {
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
