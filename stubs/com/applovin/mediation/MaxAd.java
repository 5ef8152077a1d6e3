// Stand-in for the AppLovin MAX SDK (com.applovin), which cannot be had here.
// Ads "load" at once; banners show the word "Ad"; full-screen ads report displayed then hidden.
package com.applovin.mediation;

/** A served ad. The stand-in has no network behind it and earns nothing. */
public class MaxAd {
    private final String adUnitId;

    public MaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getNetworkName() {
        return "AppLovin stand-in";
    }

    /**
     * Always 0.0 here; the SDK reports the ad's estimated revenue.
     */
    public double getRevenue() {
        return 0.0;
    }
}
