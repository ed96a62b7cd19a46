package com.google.android.gms.common.api;

/** Stand-in for Play services' ResultCallback. */
public interface u_2<R> {
    void onResult(R result);
}
