package mapmodel;

import android.os.RemoteException;

/** Stand-in for Play services' Polyline: its delegate removes it from the map (zzp). */
public final class MapPolyline {

    public interface Delegate {
        void zzp() throws RemoteException;
    }

    public final Delegate delegate;

    public MapPolyline(Delegate delegate) {
        this.delegate = delegate;
    }
}
