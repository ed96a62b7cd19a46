/*
 * Holds a map fragment's lifecycle work until the remote map delegate exists, then builds that
 * delegate and passes queued work to it. addCallback runs a LifecycleCallback at once or queues
 * it, merges any saved-state bundle and calls tryInitialize. tryInitialize waits for an activity
 * and a task, loads the maps code, asks MapProvider for a map, wraps it for the platform or
 * support fragment and sends the queued MapRequests. onCreateView returns a fresh FrameLayout.
 * While no delegate exists, that layout shows the Play services error text, plus a button when a
 * resolution intent exists.
 */
package app.map.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import tasks.Task;
import availability.PlayServicesAvailability;
import availability.GoogleApiAvailabilityHolder;
import availability.NotAvailableException;
import dynamic.ILifecycleDelegate;
import dynamic.InflateCallback;
import dynamic.IntentClickListener;
import dynamic.LifecycleCallback;
import dynamic.ObjectHolder;
import mapsapi.IMapDelegate;
import mapsapi.MapProvider;
import remote.RemoteCallException;

import com.google.android.gms.common.internal.r_2;
import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.SupportMapFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

public final class MapFragmentDelegate
{
  /**
   * 0 selects the MapFragment branch of tryInitialize and is also the no-argument constructor's
   * value; 1 selects the SupportMapFragment branch.
   */
  public int fragmentType = 0;
  /**
   * Cast in tryInitialize according to fragmentType, so both must be set together as the
   * constructors do.
   */
  public Object fragment;
  public ILifecycleDelegate delegate;
  public Activity activity;
  /**
   * Collects bundles given to addCallback before a delegate exists. The first is cloned, and later
   * ones are merged with putAll, so a repeated key takes the newer value.
   */
  public Bundle savedState;
  public LinkedList pendingCallbacks;
  public Task currentTask;
  /**
   * Sent in insertion order and cleared once a delegate is built; the no-argument constructor
   * leaves it null.
   */
  public ArrayList pendingRequests;

  public final Task createTask = new Task(this, 11);

  public MapFragmentDelegate()
  {
  }

  public MapFragmentDelegate(MapFragment paramFragment)
  {
    this.pendingRequests = new ArrayList();
    this.fragment = paramFragment;
  }

  public MapFragmentDelegate(SupportMapFragment paramFragment)
  {
    this.fragmentType = 1;
    this.pendingRequests = new ArrayList();
    this.fragment = paramFragment;
  }

  /**
   * Pops from the tail while the last callback's state is at least paramInt, and stops at the
   * first lower one. For example, states [1, 4, 2, 5, 3] with paramInt 3 lose 3 and 5, leaving [1,
   * 4, 2]. Needs pendingCallbacks created by an earlier queued addCallback.
   */
  public final void clearCallbacksFrom(int paramInt)
  {
    while ((!this.pendingCallbacks.isEmpty()) && (((LifecycleCallback)this.pendingCallbacks.getLast()).getState() >= paramInt))
      this.pendingCallbacks.removeLast();
  }

  public final FrameLayout onCreateView(final LayoutInflater paramLayoutInflater, final ViewGroup paramViewGroup, final Bundle paramBundle)
  {
    FrameLayout localFrameLayout = new FrameLayout(paramLayoutInflater.getContext());
    // addCallback runs before the check and may already build the delegate, so the error view is
    // added only if that attempt left delegate null.
    addCallback(paramBundle, new InflateCallback(this, localFrameLayout, paramLayoutInflater, paramViewGroup, paramBundle));
    // No delegate yet: show the services error message and, if possible, a button to resolve it
    if (this.delegate == null)
    {
      PlayServicesAvailability localGoogleApiAvailability = GoogleApiAvailabilityHolder.instance;
      Context localContext = localFrameLayout.getContext();
      int i = localGoogleApiAvailability.getErrorCode(localContext, PlayServicesAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
      String str1 = r_2.c(localContext, i);
      String str2 = r_2.b(localContext, i);
      LinearLayout localLinearLayout = new LinearLayout(localFrameLayout.getContext());
      // Orientation 1 is vertical and -2 is WRAP_CONTENT, so the text sits above any button, each
      // at its natural size.
      localLinearLayout.setOrientation(1);
      localLinearLayout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
      localFrameLayout.addView(localLinearLayout);
      TextView localTextView = new TextView(localFrameLayout.getContext());
      localTextView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
      localTextView.setText(str1);
      localLinearLayout.addView(localTextView);
      Intent localIntent = localGoogleApiAvailability.getErrorResolutionIntent(localContext, i, null);
      // With a null intent no button is added and the message stands alone.
      if (localIntent != null)
      {
        Button localButton = new Button(localContext);
        localButton.setId(16908313);
        localButton.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        localButton.setText(str2);
        localLinearLayout.addView(localButton);
        localButton.setOnClickListener(new IntentClickListener(localContext, localIntent));
      }
    }
    return localFrameLayout;
  }

  /**
   * With a delegate, the callback runs now and the bundle is ignored. Otherwise the callback is
   * queued, the bundle is kept in savedState, currentTask is set to createTask and tryInitialize
   * is called, which may build the delegate at once if activity is set.
   */
  public final void addCallback(Bundle paramBundle, LifecycleCallback paramLifecycleCallback)
  {
    if (this.delegate != null)
    {
      paramLifecycleCallback.run();
      return;
    }
    if (this.pendingCallbacks == null)
      this.pendingCallbacks = new LinkedList();
    this.pendingCallbacks.add(paramLifecycleCallback);
    if (paramBundle != null)
    {
      Bundle localBundle = this.savedState;
      if (localBundle == null)
        this.savedState = ((Bundle)paramBundle.clone());
      else
        localBundle.putAll(paramBundle);
    }
    Task task = createTask;
    switch (fragmentType)
    {
      default:
    	currentTask = task;
        tryInitialize();
        break;
      case 0:
        currentTask = task;
        tryInitialize();
        break;
    }
  }

  /**
   * Does nothing while activity or currentTask is null or once a delegate exists. A null map from
   * getMap keeps everything queued for a later call. NotAvailableException is ignored and leaves
   * delegate null, and a RemoteException escapes as the unchecked RemoteCallException.
   */
  public final void tryInitialize()
  {
      switch (fragmentType)
      {
      default:
        if ((this.activity != null) && (currentTask != null) && (this.delegate == null))
        {
        try
        {
          synchronized (MapsLoader.class)
          {
            MapsLoader.initialize(this.activity);
          }
          IMapDelegate localIMapDelegate = MapProvider.getDelegate(this.activity).getMap(new ObjectHolder(this.activity));
          if (localIMapDelegate != null)
          {
            // The loop casts this.delegate, so it relies on execute having stored the new wrapper
            // there.
            currentTask.execute(new SupportMapFragmentDelegate((SupportMapFragment) fragment, localIMapDelegate));
            Iterator localIterator = this.pendingRequests.iterator();
            while (localIterator.hasNext())
            {
              MapRequest localMapRequest = (MapRequest)localIterator.next();
              SupportMapFragmentDelegate localDelegate = (SupportMapFragmentDelegate)this.delegate;
              // Hand the queued request to the remote map delegate (transaction 12)
              try
              {
                zza localzza = localDelegate.delegate;
                MapReadyCallbackStub localStub = new MapReadyCallbackStub(localDelegate, localMapRequest);
                Parcel localParcel = localzza.zza();
                zzc.zzg(localParcel, localStub);
                localzza.zzc(12, localParcel);
              }
              catch (RemoteException localRemoteException)
              {
                throw new RemoteCallException(localRemoteException);
              }
            }
           // Cleared only after every request is sent, so a later call cannot resend them.
           this.pendingRequests.clear();
          }
        }
        catch (RemoteException localRemoteException)
        {
          throw new RemoteCallException(localRemoteException);
        }
        catch (NotAvailableException localNotAvailableException)
        {
        }        
        return;
      }
    	break;
      case 0:
        if ((this.activity != null) && (currentTask != null) && (this.delegate == null))
          try
          {
            synchronized (MapsLoader.class)
            {
              MapsLoader.initialize(this.activity);
            }
            IMapDelegate localIMapDelegate = MapProvider.getDelegate(this.activity).getMap(new ObjectHolder(this.activity));
            if (localIMapDelegate != null)
            {
              // Same steps for MapFragment, with a MapReadyHandler wrapper whose requestMap takes
              // each queued request.
              currentTask.execute(new MapReadyHandler((MapFragment) fragment, localIMapDelegate));
              Iterator localIterator = this.pendingRequests.iterator();
              while (localIterator.hasNext())
              {
                MapRequest localMapRequest = (MapRequest)localIterator.next();
                ((MapReadyHandler)this.delegate).requestMap(localMapRequest);
              }
              this.pendingRequests.clear();
            }
          }
          catch (RemoteException localRemoteException)
          {
            throw new RemoteCallException(localRemoteException);
          }
          catch (NotAvailableException localNotAvailableException)
          {
          }
        return;
      }
  }
}
