package mapmodel;

import com.google.android.gms.internal.maps.zzk;

/** Stand-in for Play services' BitmapDescriptorFactory: its delegate. */
public final class BitmapDescriptorFactory {
    public static final zzk DELEGATE = new zzk();

    private BitmapDescriptorFactory() {
    }
}
