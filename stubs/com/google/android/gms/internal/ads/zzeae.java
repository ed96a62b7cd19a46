package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the ad SDK's timing record: a time in milliseconds under each key (zzf). */
public final class zzeae {
    private final Map<String, Long> times = new HashMap<>();

    public void zzf(String key, long millis) {
        times.put(key, millis);
    }
}
