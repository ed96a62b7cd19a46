package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import adsupport.AdListener;
import adsupport.AdRequest;
import adsupport.LoadAdError;

import tasks.MainExecutors;

/**
 * Stand-in for the ad SDK's banner: an empty frame. Ads are not served here, so every load
 * answers "no fill" to the listener.
 */
public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /** Answers later, to the listener set by then. */
    public void loadAd(AdRequest request) {
        MainExecutors.MAIN_THREAD.execute(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError());
            }
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
