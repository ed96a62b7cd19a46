package com.zallavia.compassmaps.services;

import android.content.Context;

import com.google.android.gms.ads.AdView;
import com.zallavia.compassmaps.inapps.AppState;

import adsupport.AdListener;
import adsupport.AdRequest;
import adsupport.RequestBuilder;

/**
 * Loads a full-screen ad for users without pro and drops it once they buy pro. The shared
 * instance serves the interstitials; MyApplication keeps another for app-open ads.
 */
public class InstertialUtils {

    private static final InstertialUtils shareInstance = new InstertialUtils();
    private AdView loadedAd;

    public static InstertialUtils getShareInstance() {
        return shareInstance;
    }

    public void init(Context context) {
        if (AppState.isPro()) {
            return;
        }
        final AdView ad = new AdView(context.getApplicationContext());
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                loadedAd = ad;
            }
        });
        ad.loadAd(new AdRequest(new RequestBuilder()));
    }

    public void clearAds() {
        if (loadedAd != null) {
            loadedAd.destroy();
            loadedAd = null;
        }
    }
}
