/*
 * Turns binder call 1 into the listener's click and writes back whether it took the event.
 */
package maps;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzb;

import maps.MapController;
import maps.MyLocationButtonClickListener;

/** Stand-in for Play services' binder stub of the my-location button listener: call 1 clicks. */
public final class MyLocationButtonListenerStub extends zzb {
    private final MyLocationButtonClickListener listener;

    public MyLocationButtonListenerStub(MapController map, MyLocationButtonClickListener listener) {
        super("com.google.android.gms.maps.internal.IOnMyLocationButtonClickListener");
        this.listener = listener;
    }

    @Override
    public boolean zza(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        boolean consumed = listener.onMyLocationButtonClick();
        reply.writeNoException();
        reply.writeInt(consumed ? 1 : 0);
        return true;
    }
}
