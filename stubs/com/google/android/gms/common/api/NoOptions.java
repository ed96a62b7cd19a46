package com.google.android.gms.common.api;

/** Stand-in for Play services' API options; the location APIs take none (NO_OPTIONS). */
public final class NoOptions {
    public static final NoOptions NO_OPTIONS = new NoOptions();

    private NoOptions() {
    }
}
