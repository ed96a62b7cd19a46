package com.zallavia.compassmaps.ultis;

import android.content.Context;

import java.util.Locale;

/**
 * Stored settings, and a camera target written as text for the map screen.
 */
public class StringMap {

    private static final String SETTINGS = "settings";

    public static String getSetting(Context context, String key) {
        return context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void saveSettings(Context context, String key, String value) {
        context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * Degrees, minutes and seconds with the hemisphere letter: {"21°1'42.6\" N", "105°51'15.1\" E"}.
     */
    public static String[] getFormattedLocationInDegree(double latitude, double longitude) {
        return new String[]{
                Constant.decimalToDMS(latitude) + " " + Constant.getSymbol(latitude, true),
                Constant.decimalToDMS(longitude) + " " + Constant.getSymbol(longitude, false)};
    }

    /**
     * Degrees and decimal minutes with the hemisphere letter: {"21°1.710' N", "105°51.252' E"}.
     */
    public static String[] getFormattedLocationInDegreeMinutes(double latitude, double longitude) {
        return new String[]{
                degreesMinutes(latitude) + " " + Constant.getSymbol(latitude, true),
                degreesMinutes(longitude) + " " + Constant.getSymbol(longitude, false)};
    }

    private static String degreesMinutes(double coordinate) {
        long thousandths = Math.round(Math.abs(coordinate) * 60000);
        return String.format(Locale.US, "%d°%.3f'", thousandths / 60000, thousandths % 60000 / 1000.0);
    }
}
