/*
 * Receives Binder callbacks from the map and forwards them to the activity; the int given at
 * construction picks both the interface descriptor and the activity method reached.
 */
package app.map.fragment;

import android.location.Location;
import android.os.Parcel;

import com.zallavia.compassmaps.activities.CompassMapActivity;
import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

import java.util.Objects;

import maps.MapController;

public final class MapListenerStub extends zzb
{

    public final CompassMapActivity activity;
    public final int transact;

    /**
     * Pass 0 for my-location clicks or 1 for camera idle; mapController is only null-checked and
     * is not kept.
     */
    public MapListenerStub(MapController mapController, CompassMapActivity listener, int i)
    {
        super((i != 1) ? "com.google.android.gms.maps.internal.IOnMyLocationClickListener" : "com.google.android.gms.maps.internal.IOnCameraIdleListener");
        transact = i;
        activity = listener;
        Objects.requireNonNull(mapController);
    }

    // Transaction code 1 delivers the listener callback
    @Override
    public final boolean zza(int i, Parcel parcel, Parcel parcel1, int j)
    {
        // Codes other than 1 fall through to return false. The location branch reads the Location
        // with Location.CREATOR before calling the activity.
        switch(transact)
        {
        case 0:
            if(i == 1)
            {
                Location location = (Location)zzc.zza(parcel, Location.CREATOR);
                zzc.zzd(parcel);
                activity.onMyLocationClick(location);
                parcel1.writeNoException();
                return true;
            }
            break;

        default:
            if(i == 1)
            {
                activity.onCameraIdle();
                parcel1.writeNoException();
                return true;
            }
            break;
        }
        return false;
    }
}
