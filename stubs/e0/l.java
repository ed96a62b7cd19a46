package e0;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzb;

import maps.MapController;

/** Stand-in for Play services' binder stub of the my-location button listener: call 1 clicks. */
public final class l extends zzb {
    private final f_2 listener;

    public l(MapController map, f_2 listener) {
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
