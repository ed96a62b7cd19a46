package com.google.android.gms.common.api;

/** Stand-in for Play services' ApiException: a failed call and its status. */
public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        super("Status " + status.statusCode);
        this.status = status;
    }
}
