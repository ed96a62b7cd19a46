package mapwrappers;

import android.os.Parcel;
import android.os.RemoteException;

import mapdelegates.UiSettingsProxy;

import remote.RemoteCallException;

/**
 * Stand-in for Play services' wrappers of a delegate: a camera update, whose delegate is the
 * update's IObjectHolder, or the UI settings, whose delegate is the UiSettingsProxy that each
 * setting goes through.
 */
public final class DelegateHolder {
    public final Object delegate;

    public DelegateHolder(Object delegate) {
        this.delegate = delegate;
    }

    public void disableZoomControls() {
        set(1, false);
    }

    public void setCompassEnabled(boolean enabled) {
        set(2, enabled);
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        set(3, enabled);
    }

    public void disableMapToolbar() {
        set(8, false);
    }

    private void set(int code, boolean enabled) {
        UiSettingsProxy settings = (UiSettingsProxy) delegate;
        try {
            Parcel data = settings.zza();
            data.writeInt(enabled ? 1 : 0);
            settings.zzc(code, data);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }
}
