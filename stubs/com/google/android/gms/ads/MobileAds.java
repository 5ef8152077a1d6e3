// Stand-in for Google Mobile Ads (AdMob, com.google.android.gms.ads), which cannot be had here.
// Ads "load" at once; banners show the word "Ad"; full-screen ads report shown then dismissed.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
        // Only logs, unlike the real call, which starts the SDK.
        Log.i("MobileAds", "initialized (stand-in)");
    }
}
