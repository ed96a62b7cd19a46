/*
 * Supplies a map marker's info window as one inflated view whose two text lines show the marker's
 * coordinates in the form the saved local setup asks for. getInfoWindow binds the TextViews, then
 * setChangeData loads the setup and picks one of four outputs: raw lat/lng, lat/lng again when the
 * setup's datum is named WGS84, local X/Y, or local lat/lng from ConverterUtils. The same view
 * object is returned on every call, so each call overwrites the previous text.
 */
package com.zallavia.compassmaps.fragments;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.zallavia.compassmaps.R;
import com.zallavia.compassmaps.areaforland.CommonUtils;
import com.zallavia.compassmaps.areaforland.ConverterUtils;
import com.zallavia.compassmaps.areaforland.DTOLocalSetup;
import com.zallavia.compassmaps.areaforland.DTOPoint;
import com.zallavia.compassmaps.areaforland.DTOPointblh;
import com.google.android.gms.maps.c;
import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

public class InforWindowPointAdapter implements c.a_2 {

    private final int MODE_POLYGON = 2;
    private final int MODE_POLYLINE = 1;
    private int mMode;

    private Activity mActivity;

    private TextView mTvValueLat;
    private TextView mTvValueLng;
    private TextView mTvValueX;
    private TextView mTvValueY;
    private View mContentView;

    public InforWindowPointAdapter(Activity activity) {
        mActivity = activity;
        // Inflated once with no parent; every info window shown by this adapter reuses this view.
        mContentView = mActivity.getLayoutInflater().inflate(R.layout.infowindow_point_layout, null);
    }

    @Override
    public View getInfoWindow(com.google.android.gms.maps.model.c marker) {
        // Views are looked up on each call before setChangeData writes into them, so these fields
        // are non-null only after the first call.
        mTvValueX = mContentView.findViewById(R.id.tv_x);
        mTvValueY = mContentView.findViewById(R.id.tv_y);
        mTvValueLat = mContentView.findViewById(R.id.tv_lat);
        mTvValueLng = mContentView.findViewById(R.id.tv_lng);
        setChangeData(marker.b());
        return mContentView;
    }

    private void setChangeData(LatLng latLng) {
        // The setup is read again for every info window; null means none is saved, and the
        // coordinates are shown unconverted.
        DTOLocalSetup localSetup = CommonUtils.loadLocalSetup(mActivity);
        if (localSetup == null) {
            mTvValueLat.setText(String.format(Locale.US, "Lat: %f", latLng.a));
            mTvValueLng.setText(String.format(Locale.US, "Lng: %f", latLng.b_3));
        } else if (!localSetup.isCoordiXY() && ("WGS84".equals(localSetup.getHequychieuNguoidung().getDatum().getname()) || "WGS 84".equals(localSetup.getHequychieuNguoidung().getDatum().getname()))) {
            mTvValueLat.setText(String.format(Locale.US, "Lat: %f", latLng.a));
            mTvValueLng.setText(String.format(Locale.US, "Lng: %f", latLng.b_3));

        } else if (localSetup.isCoordiXY()) {
            // X/Y mode is checked before the datum; height is passed as 0, and X and Y reuse the
            // Lat and Lng text views with their own labels.
            DTOPoint pointXY = ConverterUtils.convertWGS84BL_to_LocalXY(localSetup, new DTOPointblh(latLng.a, latLng.b_3, 0));
            mTvValueLat.setText(String.format(Locale.US, "X: %f", pointXY.getX()));
            mTvValueLng.setText(String.format(Locale.US, "Y: %f", pointXY.getY()));

        } else {
            // Reached only for lat/lng mode on a datum other than WGS84; getB and getL of the
            // converted point fill the Lat and Lng lines.
            DTOPointblh pointblh = ConverterUtils.convertWGS84BLtoLocalBL(localSetup, new DTOPointblh(latLng.a, latLng.b_3, 0));
            mTvValueLat.setText(String.format(Locale.US, "Lat: %f", pointblh.getB()));
            mTvValueLng.setText(String.format(Locale.US, "Lng: %f", pointblh.getL()));
        }
    }

    @Override
    public View getInfoContents(com.google.android.gms.maps.model.c marker) {
        return null;
    }
}
