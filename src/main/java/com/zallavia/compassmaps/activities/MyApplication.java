package com.zallavia.compassmaps.activities;

import android.app.Application;

import com.zallavia.compassmaps.services.InstertialUtils;

/**
 * The application: it starts the app-open ad helper, which BillingManager clears once the user
 * has bought pro.
 */
public class MyApplication extends Application {

    private static InstertialUtils appOpenManager;

    public static InstertialUtils getAppOpenManager() {
        return appOpenManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new InstertialUtils();
        appOpenManager.init(this);
    }
}
