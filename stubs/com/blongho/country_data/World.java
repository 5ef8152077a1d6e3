// Stand-in for the country-data library's World (com.blongho.country_data), which gives the flag
// drawable of a country code. No flag images are shipped: every code gets the one plain
// placeholder drawable R.drawable.country_flag_placeholder.
package com.blongho.country_data;

import ai.metaverse.voiceassistant.R;

import android.content.Context;

public class World {
    private World() {
    }

    /** The real library loads its country data here; the placeholder needs none. */
    public static void init(Context context) {
    }

    public static int getFlagOf(String countryCode) {
        return R.drawable.country_flag_placeholder;
    }
}
