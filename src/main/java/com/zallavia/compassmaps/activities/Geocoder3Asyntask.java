package com.zallavia.compassmaps.activities;

import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.zallavia.compassmaps.R;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Looks a place up by name off the main thread and moves the area screen's camera to the first
 * address found, or says that none was.
 */
public class Geocoder3Asyntask extends AsyncTask<String, Void, List<Address>> {

    private final AreaMapsActivity activity;

    public Geocoder3Asyntask(AreaMapsActivity activity) {
        this.activity = activity;
    }

    @Override
    protected List<Address> doInBackground(String... query) {
        try {
            return new Geocoder(activity).getFromLocationName(query[0], 1);
        } catch (IOException e) {
            return Collections.emptyList();
        }
    }

    @Override
    protected void onPostExecute(List<Address> addresses) {
        if (activity.isFinishing()) {
            return;
        }
        if (addresses == null || addresses.isEmpty()) {
            Toast.makeText(activity, R.string.msg_place_not_found, Toast.LENGTH_SHORT).show();
        } else {
            activity.moveCamera(new LatLng(addresses.get(0).getLatitude(), addresses.get(0).getLongitude()));
        }
    }
}
