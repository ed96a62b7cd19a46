package com.google.android.gms.common.api;

/** Stand-in for Play services' client settings; only the defaults (c) exist. */
public final class k_2 {
    public static final k_2 c = new k_2();

    private k_2() {
    }
}
