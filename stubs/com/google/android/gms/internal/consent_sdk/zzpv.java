package com.google.android.gms.internal.consent_sdk;

import com.google.android.gms.internal.ads.zzier;

/** Stand-in for the consent SDK's protobuf helper: the varint size of an int (zzC). */
public final class zzpv {
    private zzpv() {
    }

    public static int zzC(int value) {
        return zzier.zzF(value);
    }
}
