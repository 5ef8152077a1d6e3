// Stand-in for Play Core's SplitInstallManagerFactory: gives the app's SplitInstallManager.
package com.google.android.play.core.splitinstall;

import android.content.Context;

public class SplitInstallManagerFactory {
    public static SplitInstallManager create(Context context) {
        return new SplitInstallManager(context.getApplicationContext());
    }
}
