package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for the ad SDK's client log: writes the message under the tag (zzc). */
public final class zzeh {
    private zzeh() {
    }

    public static void zzc(String tag, String message) {
        Log.w(tag, message);
    }
}
