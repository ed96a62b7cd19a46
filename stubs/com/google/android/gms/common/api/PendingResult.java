package com.google.android.gms.common.api;

import tasks.MainExecutors;

/** Stand-in for Play services' PendingResult: a result handed to its callback on the main thread. */
public final class PendingResult<R> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public void setResultCallback(ResultCallback<R> callback) {
        MainExecutors.MAIN_THREAD.execute(() -> callback.onResult(result));
    }
}
