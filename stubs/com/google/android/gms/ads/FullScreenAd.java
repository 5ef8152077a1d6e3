// Stand-in for Google Mobile Ads (AdMob, com.google.android.gms.ads), which cannot be had here.
// Ads "load" at once; banners show the word "Ad"; full-screen ads report shown then dismissed.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * What the stand-in interstitial and open-app ads share: show() reports the ad shown and its
 * impression at once, and its dismissal on the next turn of the main looper, so the code that
 * called show() finishes first.
 */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        final FullScreenContentCallback shown = callback;
        // Without a callback this stub shows nothing, whereas the real SDK still displays the ad.
        if (shown == null) {
            return;
        }
        shown.onAdShowedFullScreenContent();
        shown.onAdImpression();
        new Handler(Looper.getMainLooper()).post(shown::onAdDismissedFullScreenContent);
    }
}
