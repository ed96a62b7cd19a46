/*
 * Wraps a SupportMapFragment and the remote map delegate built by
 * MapFragmentDelegate.tryInitialize, implementing ILifecycleDelegate with one transaction per
 * call. Calls carrying a Bundle copy it into a fresh one, send that, and copy it back into the
 * caller's bundle, so remote changes reach the fragment. Calls without arguments send the parcel
 * from zza() with nothing added and read no reply.
 */
package app.map.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dynamic.ILifecycleDelegate;
import dynamic.IObjectHolder;
import dynamic.ObjectHolder;
import mapsapi.BundleHelper;
import mapsapi.IMapDelegate;
import remote.RemoteCallException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.SupportMapFragment;

/**
 * Forwards each fragment lifecycle call to the remote map delegate as a numbered transaction. The
 * codes are inflate 2, create 3, create view 4, resume 5, pause 6, stop 7, destroy 8, low
 * memory 9, save state 10, start 15, destroy view 16. Remote failures are rethrown as
 * RemoteCallException.
 */
public final class SupportMapFragmentDelegate
  implements ILifecycleDelegate
{
  /**
   * Used through zza-typed locals, so IMapDelegate is a zza; replies from zzJ are read and then
   * recycled.
   */
  public final IMapDelegate delegate;
  public final SupportMapFragment fragment;

  public SupportMapFragmentDelegate(SupportMapFragment paramSupportMapFragment, IMapDelegate paramIMapDelegate)
  {
    this.delegate = paramIMapDelegate;
    Preconditions.h(paramSupportMapFragment);
    this.fragment = paramSupportMapFragment;
  }

  @Override
  public final void onInflate(Activity paramActivity, Bundle paramBundle1, Bundle paramBundle2)
  {
    // getParcelable yields null when the inflate bundle lacks MapOptions, and that null is written
    // into the request as is.
    GoogleMapOptions localGoogleMapOptions = (GoogleMapOptions)paramBundle1.getParcelable("MapOptions");
    try
    {
      Bundle localBundle = new Bundle();
      // The remote side writes into the fresh bundle; the copy after the call passes those changes
      // to paramBundle2.
      BundleHelper.copy(paramBundle2, localBundle);
      IMapDelegate localIMapDelegate = this.delegate;
      ObjectHolder localObjectHolder = new ObjectHolder(paramActivity);
      Parcel localParcel = localIMapDelegate.zza();
      zzc.zzg(localParcel, localObjectHolder);
      zzc.zze(localParcel, localGoogleMapOptions);
      zzc.zze(localParcel, localBundle);
      this.delegate.zzc(2, localParcel);
      BundleHelper.copy(localBundle, paramBundle2);
      return;
    }
    catch (RemoteException localRemoteException)
    {
      throw new RemoteCallException(localRemoteException);
    }
  }

  @Override
  public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    try
    {
      Bundle localBundle = new Bundle();
      BundleHelper.copy(paramBundle, localBundle);
      // Relax the thread policy while the remote delegate builds its view
      StrictMode.ThreadPolicy localThreadPolicy1 = StrictMode.getThreadPolicy();
      // permitAll starts from the current policy and lifts every check, so disk or network work on
      // this thread during the call is not flagged.
      StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(localThreadPolicy1).permitAll().build());
      IObjectHolder localIObjectHolder;
      try
      {
        zza localzza = this.delegate;
        ObjectHolder localObjectHolder1 = new ObjectHolder(paramLayoutInflater);
        ObjectHolder localObjectHolder2 = new ObjectHolder(paramViewGroup);
        Parcel localParcel = localzza.zza();
        zzc.zzg(localParcel, localObjectHolder1);
        zzc.zzg(localParcel, localObjectHolder2);
        zzc.zze(localParcel, localBundle);
        // The reply's strong binder refers to the created view and is wrapped back into an object
        // holder.
        Parcel localParcel2 = localzza.zzJ(4, localParcel);
        localIObjectHolder = ObjectHolder.fromBinder(localParcel2.readStrongBinder());
        localParcel2.recycle();
      }
      finally
      {
        // Restoring in finally returns the caller's policy even when the remote call throws.
        StrictMode.ThreadPolicy localThreadPolicy2 = localThreadPolicy1;
        StrictMode.setThreadPolicy(localThreadPolicy2);
      }
      // A RemoteException skips this copy, leaving paramBundle as it was.
      BundleHelper.copy(localBundle, paramBundle);
      return (View)ObjectHolder.unwrap(localIObjectHolder);
    }
    catch (RemoteException localRemoteException)
    {
      throw new RemoteCallException(localRemoteException);
    }
  }

  @Override
  public final void onCreate(Bundle paramBundle)
  {
    try
    {
      Bundle localBundle = new Bundle();
      BundleHelper.copy(paramBundle, localBundle);
      zza localzza = this.delegate;
      Parcel localParcel1 = localzza.zza();
      zzc.zze(localParcel1, localBundle);
      Parcel localParcel2 = localzza.zzJ(3, localParcel1);
      // A nonzero int means a Bundle follows and is read into localBundle; zero keeps the bundle
      // as sent.
      if (localParcel2.readInt() != 0)
        localBundle.readFromParcel(localParcel2);
      localParcel2.recycle();
      BundleHelper.copy(localBundle, paramBundle);
      return;
    }
    catch (RemoteException localRemoteException)
    {
      throw new RemoteCallException(localRemoteException);
    }
  }

  @Override
  public final void onDestroyView()
  {
    try
    {
      zza localzza = this.delegate;
      // When calls arrive in fragment lifecycle order, onDestroyView comes before onDestroy, so 16
      // reaches the remote side before 8.
      localzza.zzc(16, localzza.zza());
      return;
    }
    catch (RemoteException localRemoteException)
    {
      throw new RemoteCallException(localRemoteException);
    }
  }

  @Override
  public final void onStop()
  {
    try
    {
      zza localzza = this.delegate;
      // In fragment lifecycle order onStop follows onPause, so the remote side sees 6 before 7.
      localzza.zzc(7, localzza.zza());
      return;
    }
    catch (RemoteException localRemoteException)
    {
      throw new RemoteCallException(localRemoteException);
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle paramBundle)
  {
      try
      {
          Bundle localBundle1 = new Bundle();
          BundleHelper.copy(paramBundle, localBundle1);
          // MapOptions from the fragment's arguments go into the outgoing bundle, so the saved
          // state handed back also carries them. Without arguments or without that key, this step
          // is skipped.
          Bundle localBundle2 = this.fragment.getArguments();
          if ((localBundle2 != null) && (localBundle2.containsKey("MapOptions")))
        	  BundleHelper.putParcelable(localBundle1, "MapOptions", localBundle2.getParcelable("MapOptions"));
          zza localzza = this.delegate;
          Parcel localParcel = localzza.zza();
          zzc.zze(localParcel, localBundle1);
          Parcel localParcel2 = localzza.zzJ(10, localParcel);
          // The reply carries the map's own saved state (camera etc.) after a nonzero int.
          if (localParcel2.readInt() != 0)
            localBundle1.readFromParcel(localParcel2);
          localParcel2.recycle();
          BundleHelper.copy(localBundle1, paramBundle);
          return;
      }
      catch (RemoteException localRemoteException)
      {
          throw new RemoteCallException(localRemoteException);
      }
  }

  @Override
  public final void onDestroy()
  {
    try
    {
      zza localzza = this.delegate;
      localzza.zzc(8, localzza.zza());
      return;
    }
    catch (RemoteException localRemoteException)
    {
      throw new RemoteCallException(localRemoteException);
    }
  }

  @Override
  public final void onLowMemory()
  {
    try
    {
      zza localzza = this.delegate;
      // Only forwards the notice; nothing is freed on this side.
      localzza.zzc(9, localzza.zza());
      return;
    }
    catch (RemoteException localRemoteException)
    {
      throw new RemoteCallException(localRemoteException);
    }
  }

  @Override
  public final void onPause()
  {
    try
    {
      zza localzza = this.delegate;
      localzza.zzc(6, localzza.zza());
      return;
    }
    catch (RemoteException localRemoteException)
    {
      throw new RemoteCallException(localRemoteException);
    }
  }

  @Override
  public final void onResume()
  {
    try
    {
      zza localzza = this.delegate;
      // Resume and pause carry no state, only their codes.
      localzza.zzc(5, localzza.zza());
      return;
    }
    catch (RemoteException localRemoteException)
    {
      throw new RemoteCallException(localRemoteException);
    }
  }

  @Override
  public final void onStart()
  {
    try
    {
      zza localzza = this.delegate;
      // In fragment lifecycle order onStart comes after onCreateView and before onResume, so 15
      // arrives after 4 and before 5.
      localzza.zzc(15, localzza.zza());
      return;
    }
    catch (RemoteException localRemoteException)
    {
      throw new RemoteCallException(localRemoteException);
    }
  }
}
