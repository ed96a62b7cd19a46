package maps;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.SparseBooleanArray;

import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.UnaryOperator;

import dynamic.IObjectHolder;

import remote.RemoteCallException;

/**
 * Stand-in for the map that Play services would render: a local binder that keeps the camera,
 * map type, my-location flag, padding, overlays and listeners, and draws nothing. Of the calls
 * that come through MapController.delegate it serves 7 (animate the camera over a duration) and
 * 37, 99 and 107 (the my-location button, camera-idle and my-location click listeners). Every
 * camera change ends in camera idle.
 */
public final class LocalMapBinder extends Binder {
    static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IGoogleMapDelegate";

    public final List<MarkerOptions> markers = new ArrayList<>();
    public final List<PolylineOptions> polylines = new ArrayList<>();
    public final List<PolygonOptions> polygons = new ArrayList<>();
    public final int[] padding = new int[4];
    public boolean myLocationEnabled;
    int mapType = 1;
    CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
    MarkerClickListener markerClickListener;
    MapClickListener mapClickListener;
    private IBinder cameraIdleListener;
    IBinder myLocationClickListener;
    IBinder myLocationButtonListener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** The UI settings: each call sets the flag of its code from an int, 1 for on. */
    final Binder uiSettings = new Binder() {
        private final SparseBooleanArray enabled = new SparseBooleanArray();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(mapdelegates.UiSettingsProxy.DESCRIPTOR);
            enabled.put(code, data.readInt() != 0);
            reply.writeNoException();
            return true;
        }
    };

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        switch (code) {
            case 7:
                UnaryOperator<CameraPosition> update = update(data.readStrongBinder());
                animateCamera(update, data.readInt());
                break;
            case 37:
                myLocationButtonListener = data.readStrongBinder();
                break;
            case 99:
                cameraIdleListener = data.readStrongBinder();
                break;
            case 107:
                myLocationClickListener = data.readStrongBinder();
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }

    @SuppressWarnings("unchecked")
    static UnaryOperator<CameraPosition> update(IBinder holder) {
        return (UnaryOperator<CameraPosition>) IObjectHolder.unwrap(holder);
    }

    void animateCamera(UnaryOperator<CameraPosition> update, long durationMs) {
        handler.postDelayed(() -> moveCamera(update), durationMs);
    }

    void moveCamera(UnaryOperator<CameraPosition> update) {
        camera = update.apply(camera);
        call(cameraIdleListener, data -> {
        });
    }

    /**
     * Sends call 1 to a listener, with what write puts after the interface token. True when the
     * listener answers that it took the event; false without a listener.
     */
    boolean call(IBinder listener, Consumer<Parcel> write) {
        if (listener == null) {
            return false;
        }
        try {
            zza proxy = new zza(listener, listener.getInterfaceDescriptor());
            Parcel data = proxy.zza();
            write.accept(data);
            Parcel reply = proxy.zzJ(1, data);
            boolean taken = reply.dataAvail() > 0 && reply.readInt() != 0;
            reply.recycle();
            return taken;
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }
}
