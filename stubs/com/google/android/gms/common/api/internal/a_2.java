package com.google.android.gms.common.api.internal;

/** Stand-in for Play services' listener key: which listener of which type to unregister. */
public final class a_2 {
    public final Object listener;

    private a_2(Object listener) {
        this.listener = listener;
    }

    public static a_2 b(Object listener, String type) {
        return new a_2(listener);
    }
}
