package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's size configuration that AreaMapsActivity.getAdSize reads. */
public final class zzgbp {
}
