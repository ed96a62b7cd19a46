package com.google.android.gms.common.api;

/** Stand-in for Play services' ApiException: a failed call and its status (j). */
public class ApiException extends Exception {
    public final Status j;

    public ApiException(Status status) {
        super("Status " + status.j);
        this.j = status;
    }
}
