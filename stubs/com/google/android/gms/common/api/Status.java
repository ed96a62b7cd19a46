package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

/**
 * Stand-in for Play services' Status: a status code, 0 for success, 6 when the user can
 * resolve the failure, with the screen that resolves it.
 */
public final class Status {
    public final int statusCode;
    private final Intent resolution;

    public Status(int code, Intent resolution) {
        this.statusCode = code;
        this.resolution = resolution;
    }

    /** Opens the resolution screen, whose result comes back to the activity on requestCode. */
    public void startResolutionForResult(Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        if (resolution != null) {
            activity.startActivityForResult(resolution, requestCode);
        }
    }
}
