package com.google.android.gms.internal.play_billing;

/** Stand-in for the billing library's precondition helper: zzc fails with the message on null. */
public final class zzbj {
    private zzbj() {
    }

    public static void zzc(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
