package g0;

import android.os.RemoteException;

/** Stand-in for Play services' Polyline: its delegate (a) removes it from the map (zzp). */
public final class f_2 {

    public interface Delegate {
        void zzp() throws RemoteException;
    }

    public final Delegate a;

    public f_2(Delegate delegate) {
        this.a = delegate;
    }
}
