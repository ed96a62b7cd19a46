package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's protobuf helper: the size of an int written as a varint (zzF). */
public final class zzier {
    private zzier() {
    }

    public static int zzF(int value) {
        return (352 - Integer.numberOfLeadingZeros(value) * 9) >>> 6;
    }
}
