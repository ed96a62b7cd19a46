/*
 * Each update wraps a camera-to-camera function, with no check, unlike Play services, that maps
 * were initialized.
 */
package camera;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.function.UnaryOperator;

import dynamic.IObjectHolder;

import mapwrappers.DelegateHolder;

/** Stand-in for Play services' CameraUpdateFactory: each update turns one camera into the next. */
public final class CameraUpdates {
    private CameraUpdates() {
    }

    private static DelegateHolder update(UnaryOperator<CameraPosition> change) {
        return new DelegateHolder(IObjectHolder.wrap(change));
    }

    public static DelegateHolder newCameraPosition(CameraPosition position) {
        return update(camera -> position);
    }

    public static DelegateHolder newLatLngZoom(LatLng target, float zoom) {
        return update(camera -> new CameraPosition(target, zoom, camera.tilt, camera.bearing));
    }

    public static DelegateHolder zoomIn() {
        return update(camera -> new CameraPosition(camera.target, camera.zoom + 1, camera.tilt, camera.bearing));
    }

    public static DelegateHolder zoomOut() {
        return update(camera -> new CameraPosition(camera.target, camera.zoom - 1, camera.tilt, camera.bearing));
    }
}
