package com.google.android.gms.common.internal;

/** Stand-in for Play services' Preconditions. */
public final class Preconditions {
    private Preconditions() {
    }

    /** The value, or a NullPointerException with the message when it is null. */
    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
