package com.zallavia.compassmaps.inapps;

public class AppState {
    private static boolean isPro = false;

    /**
     * Returns whether the Pro upgrade is active.
     *
     * @return {@code true} if Pro is active, {@code false} otherwise
     */
    public static boolean isPro() {
        return isPro;
    }

    /**
     * Sets whether the Pro upgrade is active.
     *
     * @param isPro {@code true} to enable Pro mode
     */
    public static void setPro(boolean isPro) {
        AppState.isPro = isPro;
    }
}
