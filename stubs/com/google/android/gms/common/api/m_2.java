package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.common.api.internal.M_2;

import java.util.ArrayList;

import locationservices.LocationApis;

/**
 * Stand-in for Play services' GoogleApiClient builder: the connection callbacks (l) and failure
 * listeners (m) of the client that b() builds.
 */
public final class m_2 {
    public final ArrayList<n_2> l = new ArrayList<>();
    public final ArrayList<o_2> m = new ArrayList<>();
    private final Context context;

    public m_2(Context context) {
        this.context = context;
    }

    /** Adds an API; the location API, the only one here, needs nothing set up. */
    public m_2 a(LocationApis api) {
        return this;
    }

    public M_2 b() {
        return new M_2(context, l);
    }
}
