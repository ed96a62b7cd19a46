package com.zallavia.compassmaps.activities;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;

/**
 * Shared values and helpers of the area screen.
 */
public class UtilsConstants {

    /**
     * The last elevation read, in metres; -Float.MAX_VALUE while there is none.
     */
    public static float lastElevation = -Float.MAX_VALUE;

    public static int getStatusBarHeight(Context context) {
        return systemDimension(context, "status_bar_height");
    }

    public static int getNavBarHeight(Context context) {
        return systemDimension(context, "navigation_bar_height");
    }

    /**
     * The system dimension in pixels, 0 when the system has none of that name.
     */
    private static int systemDimension(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Shows the place of a geo URI: "geo:lat,lng", or the query of "geo:0,0?q=..." searched by
     * name. A URI that is neither is ignored.
     */
    public static void handleViewUri(Uri uri, AreaMapsActivity activity) {
        if (uri == null || !"geo".equals(uri.getScheme())) {
            return;
        }
        String[] parts = uri.getSchemeSpecificPart().split("\\?", 2);
        String query = parts.length > 1 ? Uri.parse("?" + parts[1]).getQueryParameter("q") : null;
        if (query != null && !query.trim().isEmpty()) {
            new Geocoder3Asyntask(activity).execute(query);
            return;
        }
        String[] position = parts[0].split(",");
        try {
            activity.moveCamera(new LatLng(Double.parseDouble(position[0]), Double.parseDouble(position[1])));
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
