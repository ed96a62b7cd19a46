package com.zallavia.compassmaps.ultis;

import android.content.Context;

import java.util.Locale;

/**
 * Setting names and coordinate formats shared by the screens.
 */
public class Constant {

    public static final String UNIT_MEASURE = "unit_measure";
    public static final String METRIC = "metric";
    /**
     * Cleared when the device lacks the accelerometer or the magnetometer.
     */
    public static boolean IS_SENSOR = true;

    public Constant(Context context) {
    }

    /**
     * The hemisphere letter: N or S for a latitude, E or W for a longitude; 0 counts as N or E.
     */
    public static String getSymbol(double coordinate, boolean isLatitude) {
        if (isLatitude) {
            return coordinate < 0 ? "S" : "N";
        }
        return coordinate < 0 ? "W" : "E";
    }

    /**
     * Degrees, minutes and seconds to a tenth, without the sign: -21.0285 gives 21°1'42.6".
     */
    public static String decimalToDMS(double coordinate) {
        long tenths = Math.round(Math.abs(coordinate) * 36000);
        return String.format(Locale.US, "%d°%d'%.1f\"", tenths / 36000, tenths % 36000 / 600,
                tenths % 600 / 10.0);
    }
}
