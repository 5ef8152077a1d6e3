// Stand-in for Google Mobile Ads (AdMob, com.google.android.gms.ads), which cannot be had here.
// Ads "load" at once; banners show the word "Ad"; full-screen ads report shown then dismissed.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}
