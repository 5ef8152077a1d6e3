// Stand-in for the AppLovin MAX SDK (com.applovin), which cannot be had here.
// Ads "load" at once; banners show the word "Ad"; full-screen ads report displayed then hidden.
package com.applovin.mediation.ads;

import android.app.Activity;

public class MaxInterstitialAd extends MaxFullscreenAd {
    private final Activity activity;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        super(adUnitId);
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
