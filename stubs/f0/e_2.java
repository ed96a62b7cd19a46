package f0;

import com.google.android.gms.internal.maps.zzk;

/** Stand-in for Play services' BitmapDescriptorFactory: its delegate (a). */
public final class e_2 {
    public static final zzk a = new zzk();

    private e_2() {
    }
}
