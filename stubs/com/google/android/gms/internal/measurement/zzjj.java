package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.zzier;

/** Stand-in for the measurement SDK's protobuf helper: the varint size of an int (zzA). */
public final class zzjj {
    private zzjj() {
    }

    public static int zzA(int value) {
        return zzier.zzF(value);
    }
}
