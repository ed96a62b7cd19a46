package com.google.android.gms.internal.maps;

import android.os.RemoteException;

import dynamic.IObjectHolder;

/** Stand-in for Play services' bitmap descriptor factory: an image from a drawable (zzk). */
public final class zzk {

    public IObjectHolder zzk(int resourceId) throws RemoteException {
        return IObjectHolder.wrap(resourceId);
    }
}
