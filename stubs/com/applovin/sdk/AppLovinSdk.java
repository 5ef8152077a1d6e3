// Stand-in for the AppLovin MAX SDK (com.applovin), which cannot be had here.
// Ads "load" at once; banners show the word "Ad"; full-screen ads report displayed then hidden.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinSdk {
    private static final String TAG = "AppLovinSdk";
    private static AppLovinSdk instance;

    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
    private String mediationProvider;

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
    }

    /**
     * Only logs; the SDK opens a debugger screen.
     */
    public void showMediationDebugger() {
        Log.i(TAG, "mediation debugger (stand-in): provider " + mediationProvider
                + ", test devices " + settings.getTestDeviceAdvertisingIds());
    }

    /**
     * Calls back at once, within this call; the SDK calls back after initializing.
     */
    public void initializeSdk(SdkInitializationListener listener) {
        listener.onSdkInitialized(new AppLovinSdkConfiguration());
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
