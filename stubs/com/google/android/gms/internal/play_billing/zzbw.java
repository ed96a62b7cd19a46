package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for the billing library's immutable list: zzk is the empty list, zzj a fixed copy. */
public final class zzbw {
    private zzbw() {
    }

    public static List zzk() {
        return Collections.emptyList();
    }

    public static List zzj(List items) {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }
}
