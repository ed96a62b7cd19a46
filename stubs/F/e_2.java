package F;

import com.google.android.gms.internal.ads.zzgbp;

/** Stand-in for the ad SDK's holder of its size configuration (b). */
public final class e_2 {
    public static final zzgbp b = new zzgbp();

    private e_2() {
    }
}
