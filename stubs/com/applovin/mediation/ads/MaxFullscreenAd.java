// Stand-in for the AppLovin MAX SDK (com.applovin), which cannot be had here.
// Ads "load" at once; banners show the word "Ad"; full-screen ads report displayed then hidden.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

/**
 * What the stand-in interstitial and app-open ads share: loadAd makes the ad ready and reports it
 * loaded at once; showAd reports it displayed (and its revenue) at once and hidden on the next turn
 * of the main looper, so the code that called showAd finishes first. A shown ad is no longer ready.
 */
public abstract class MaxFullscreenAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean ready;

    MaxFullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd() {
        ready = true;
        if (listener != null) {
            listener.onAdLoaded(new MaxAd(adUnitId));
        }
    }

    public void showAd() {
        if (!ready) {
            return;
        }
        ready = false;
        final MaxAd ad = new MaxAd(adUnitId);
        final MaxAdListener shown = listener;
        if (shown != null) {
            shown.onAdDisplayed(ad);
        }
        if (revenueListener != null) {
            revenueListener.onAdRevenuePaid(ad);
        }
        if (shown != null) {
            new Handler(Looper.getMainLooper()).post(() -> shown.onAdHidden(ad));
        }
    }
}
