// Stand-in for Meta Audience Network (com.facebook.ads), which cannot be had here: it only records
// what it is given.
package com.facebook.ads;

import android.util.Log;

import java.util.Arrays;

public class AdSettings {
    private AdSettings() {
    }

    public static void setDataProcessingOptions(String[] options) {
        Log.i("AdSettings", "data processing options (stand-in): " + Arrays.toString(options));
    }
}
