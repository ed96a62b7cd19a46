package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import maps.LocalMapBinder;
import maps.MapController;
import maps.MapReadyCallback;

/**
 * Stand-in for Play services' SupportMapFragment: a plain view over the local map. A tap becomes
 * the point under it, by Web-Mercator projection around the camera target, for the map-click
 * listener.
 */
public class SupportMapFragment extends Fragment {
    private final MapController map = new MapController(new LocalMapBinder());
    private final List<MapReadyCallback> waiting = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new View(inflater.getContext());
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                map.click(pointAt(v, event.getX(), event.getY()));
            }
            return true;
        });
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
    public void d(MapReadyCallback callback) {
        if (getView() != null) {
            callback.onMapReady(map);
        } else {
            waiting.add(callback);
        }
    }

    /** The world is 256 dp wide at zoom 0 and doubles with each zoom level. */
    private LatLng pointAt(View view, float x, float y) {
        CameraPosition camera = map.getCameraPosition();
        double world = 256 * Math.pow(2, camera.zoom) * view.getResources().getDisplayMetrics().density;
        double sinLat = Math.sin(Math.toRadians(camera.target.latitude));
        double worldX = (camera.target.longitude / 360 + 0.5) * world + x - view.getWidth() / 2.0;
        double worldY = (0.5 - Math.log((1 + sinLat) / (1 - sinLat)) / (4 * Math.PI)) * world
                + y - view.getHeight() / 2.0;
        double longitude = worldX / world * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * worldY / world))));
        return new LatLng(latitude, longitude);
    }
}
