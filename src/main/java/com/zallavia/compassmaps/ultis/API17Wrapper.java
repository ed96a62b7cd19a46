package com.zallavia.compassmaps.ultis;

import android.util.DisplayMetrics;
import android.view.Display;

/**
 * Display calls added in API 17.
 */
public class API17Wrapper {

    /**
     * The whole display, system bars included.
     */
    public static void getRealMetrics(Display display, DisplayMetrics metrics) {
        display.getRealMetrics(metrics);
    }
}
