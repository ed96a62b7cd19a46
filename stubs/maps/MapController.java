package maps;

import android.location.Location;
import android.view.View;

import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import dynamic.IObjectHolder;

import mapdelegates.UiSettingsProxy;

import mapmodel.MapMarker;
import mapmodel.MapPolygon;
import mapmodel.MapPolyline;

import mapwrappers.DelegateHolder;

/**
 * Stand-in for Play services' GoogleMap over the local map binder (delegate). b adds a polygon,
 * p sets the marker-click listener, q the padding. The map's view hands it the user's taps and
 * shows myLocationButton while my-location is on.
 */
public final class MapController {
    public final zza delegate;
    private final LocalMapBinder map;
    public View myLocationButton;

    public MapController(LocalMapBinder map) {
        this.map = map;
        this.delegate = new zza(map, LocalMapBinder.DESCRIPTOR);
    }

    public CameraPosition getCameraPosition() {
        return map.camera;
    }

    public void moveCamera(DelegateHolder update) {
        map.moveCamera(LocalMapBinder.update(((IObjectHolder) update.delegate).asBinder()));
    }

    /** Moves the camera on the next turn of the main looper. */
    public void animateCamera(DelegateHolder update) {
        map.animateCamera(LocalMapBinder.update(((IObjectHolder) update.delegate).asBinder()), 0);
    }

    public int getMapType() {
        return map.mapType;
    }

    public void setMapType(int type) {
        map.mapType = type;
    }

    public void setMyLocationEnabled(boolean enabled) {
        map.myLocationEnabled = enabled;
        myLocationButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public DelegateHolder getUiSettings() {
        return new DelegateHolder(new UiSettingsProxy(map.uiSettings));
    }

    public MapMarker addMarker(MarkerOptions options) {
        map.markers.add(options);
        return new MapMarker(map.markers, options);
    }

    public MapPolyline addPolyline(PolylineOptions options) {
        map.polylines.add(options);
        return new MapPolyline(() -> map.polylines.remove(options));
    }

    public MapPolygon addPolygon(PolygonOptions options) {
        map.polygons.add(options);
        return new MapPolygon(() -> map.polygons.remove(options));
    }

    public void clear() {
        map.markers.clear();
        map.polylines.clear();
        map.polygons.clear();
    }

    public void setOnMarkerClickListener(MarkerClickListener listener) {
        map.markerClickListener = listener;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        map.padding[0] = left;
        map.padding[1] = top;
        map.padding[2] = right;
        map.padding[3] = bottom;
    }

    public void setOnMapClickListener(MapClickListener listener) {
        map.mapClickListener = listener;
    }

    /** A tap on the map at the point. */
    public void click(LatLng point) {
        if (map.mapClickListener != null) {
            map.mapClickListener.onMapClick(point);
        }
    }

    /** A tap on the marker goes to its listener; untaken, the camera moves to the marker. */
    public void clickMarker(MarkerOptions marker) {
        if (map.markerClickListener == null || !map.markerClickListener.onMarkerClick(new MapMarker(map.markers, marker))) {
            moveTo(marker.position);
        }
    }

    /** A tap on the my-location button; untaken, the camera moves to the device's fix, if any. */
    public void clickMyLocationButton(Location fix) {
        if (!map.call(map.myLocationButtonListener, data -> {
        }) && fix != null) {
            moveTo(new LatLng(fix.getLatitude(), fix.getLongitude()));
        }
    }

    /** A tap on the device's position. */
    public void clickMyLocation(Location fix) {
        map.call(map.myLocationClickListener, data -> {
            data.writeInt(1);
            fix.writeToParcel(data, 0);
        });
    }

    private void moveTo(LatLng target) {
        map.moveCamera(camera -> new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing));
    }
}
