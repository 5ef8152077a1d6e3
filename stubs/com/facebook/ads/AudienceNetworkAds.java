// Stand-in for Meta Audience Network (com.facebook.ads), which cannot be had here: it only records
// what it is given.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        Log.i("AudienceNetworkAds", "initialized (stand-in)");
    }
}
