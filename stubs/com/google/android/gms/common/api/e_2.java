package com.google.android.gms.common.api;

/** Stand-in for Play services' API options; the location APIs take none (a). */
public final class e_2 {
    public static final e_2 a = new e_2();

    private e_2() {
    }
}
