package com.google.android.gms.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import locationservices.FusedLocationClient;

import maps.LocalMapBinder;
import maps.MapController;
import maps.MapReadyCallback;

/**
 * Stand-in for Play services' SupportMapFragment: a plain view over the local map, with a
 * my-location button while my-location is on. A tap within 24 dp of a marker goes to the marker,
 * one on the device's last fix, while my-location is on, to the my-location click listener; any
 * other tap becomes the point under it, by Web-Mercator projection around the camera target, for
 * the map-click listener.
 */
public class SupportMapFragment extends Fragment {
    private final LocalMapBinder binder = new LocalMapBinder();
    private final MapController map = new MapController(binder);
    private final List<MapReadyCallback> waiting = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LocationManager locations = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        FrameLayout view = new FrameLayout(context);
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                tap(v, event.getX(), event.getY(), FusedLocationClient.lastLocation(locations));
            }
            return true;
        });
        Button myLocation = new Button(context);
        myLocation.setText("My location");
        myLocation.setVisibility(View.GONE);
        myLocation.setOnClickListener(v -> map.clickMyLocationButton(FusedLocationClient.lastLocation(locations)));
        view.addView(myLocation, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        map.myLocationButton = myLocation;
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        for (MapReadyCallback callback : waiting) {
            callback.onMapReady(map);
        }
        waiting.clear();
    }

    /** Hands the map to the callback once the view exists. */
    public void getMapAsync(MapReadyCallback callback) {
        if (getView() != null) {
            callback.onMapReady(map);
        } else {
            waiting.add(callback);
        }
    }

    /** The topmost marker under the tap, else the device's fix, else the map. */
    private void tap(View view, float x, float y, Location fix) {
        double[] tapped = worldPlace(view, x, y);
        for (int i = binder.markers.size() - 1; i >= 0; i--) {
            MarkerOptions marker = binder.markers.get(i);
            if (near(view, marker.position, tapped)) {
                map.clickMarker(marker);
                return;
            }
        }
        if (binder.myLocationEnabled && fix != null && near(view, new LatLng(fix.getLatitude(), fix.getLongitude()), tapped)) {
            map.clickMyLocation(fix);
        } else {
            map.click(pointAt(view, tapped));
        }
    }

    private boolean near(View view, LatLng point, double[] tapped) {
        double[] place = worldPlace(view, point);
        return Math.hypot(place[0] - tapped[0], place[1] - tapped[1])
                <= 24 * view.getResources().getDisplayMetrics().density;
    }

    /** The world is 256 dp wide at zoom 0 and doubles with each zoom level. */
    private double worldSize(View view) {
        return 256 * Math.pow(2, map.getCameraPosition().zoom) * view.getResources().getDisplayMetrics().density;
    }

    /** The point's place on the world map, in px from its top left corner. */
    private double[] worldPlace(View view, LatLng point) {
        double world = worldSize(view);
        double sinLat = Math.sin(Math.toRadians(point.latitude));
        return new double[]{(point.longitude / 360 + 0.5) * world,
                (0.5 - Math.log((1 + sinLat) / (1 - sinLat)) / (4 * Math.PI)) * world};
    }

    /** The place on the world map under x, y of the view, whose centre shows the camera target. */
    private double[] worldPlace(View view, float x, float y) {
        double[] centre = worldPlace(view, map.getCameraPosition().target);
        return new double[]{centre[0] + x - view.getWidth() / 2.0, centre[1] + y - view.getHeight() / 2.0};
    }

    private LatLng pointAt(View view, double[] place) {
        double world = worldSize(view);
        double longitude = place[0] / world * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * place[1] / world))));
        return new LatLng(latitude, longitude);
    }
}
