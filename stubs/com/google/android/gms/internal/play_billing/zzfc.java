package com.google.android.gms.internal.play_billing;

import com.google.android.gms.internal.ads.zzier;

/** Stand-in for the billing library's protobuf helper: the varint size of an int (zzy). */
public final class zzfc {
    private zzfc() {
    }

    public static int zzy(int value) {
        return zzier.zzF(value);
    }
}
