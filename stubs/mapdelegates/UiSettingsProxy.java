package mapdelegates;

import android.os.IBinder;

import com.google.android.gms.internal.maps.zza;

/**
 * Stand-in for Play services' UI settings proxy. Each call carries an int, 1 for on: 1 zoom
 * controls, 2 compass, 3 my-location button, 4 scroll, 5 zoom and 6 tilt gestures, 8 map toolbar.
 */
public final class UiSettingsProxy extends zza {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IUiSettingsDelegate";

    public UiSettingsProxy(IBinder settings) {
        super(settings, DESCRIPTOR);
    }
}
