package com.google.android.gms.internal.play_billing;

/** Stand-in for the billing library's logged failure reasons: the one BillingManager names. */
public enum zzjd {
    MISSING_RESULT_FROM_EXECUTE_ASYNC
}
