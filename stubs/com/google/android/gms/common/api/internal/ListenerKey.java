package com.google.android.gms.common.api.internal;

/** Stand-in for Play services' listener key: which listener of which type to unregister. */
public final class ListenerKey {
    public final Object listener;

    private ListenerKey(Object listener) {
        this.listener = listener;
    }

    public static ListenerKey createListenerKey(Object listener, String type) {
        return new ListenerKey(listener);
    }
}
