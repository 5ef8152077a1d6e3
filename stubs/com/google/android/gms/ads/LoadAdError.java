// Stand-in for Google Mobile Ads (AdMob, com.google.android.gms.ads), which cannot be had here.
// Ads "load" at once; banners show the word "Ad"; full-screen ads report shown then dismissed.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
