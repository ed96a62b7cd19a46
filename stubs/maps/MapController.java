package maps;

import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import dynamic.IObjectHolder;

import g0.e_2;
import g0.f_2;

import mapdelegates.UiSettingsProxy;

import mapmodel.MapMarker;

import mapwrappers.DelegateHolder;

/**
 * Stand-in for Play services' GoogleMap over the local map binder (delegate). b adds a polygon,
 * p sets the marker-click listener, q the padding.
 */
public final class MapController {
    public final zza delegate;
    private final LocalMapBinder map;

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
    }

    public DelegateHolder getUiSettings() {
        return new DelegateHolder(new UiSettingsProxy(map.uiSettings));
    }

    public MapMarker addMarker(MarkerOptions options) {
        map.markers.add(options);
        return new MapMarker(map.markers, options);
    }

    public f_2 addPolyline(PolylineOptions options) {
        map.polylines.add(options);
        return new f_2(() -> map.polylines.remove(options));
    }

    public e_2 b(PolygonOptions options) {
        map.polygons.add(options);
        return new e_2(() -> map.polygons.remove(options));
    }

    public void clear() {
        map.markers.clear();
        map.polylines.clear();
        map.polygons.clear();
    }

    public void p(e0.e_2 listener) {
        map.markerClickListener = listener;
    }

    public void q(int left, int top, int right, int bottom) {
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
}
