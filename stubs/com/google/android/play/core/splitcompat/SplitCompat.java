// Stand-in for Play Core's SplitCompat: makes the resources of the installed on-demand modules
// reachable from a context. Each installed module's compiled split apk
// (SplitInstallManager.splitApk) is added to the context's AssetManager, so the split's R ids
// (package 0x7e for "webengine") resolve through that context's resources.
package com.google.android.play.core.splitcompat;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;

import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;

import java.lang.reflect.Method;

public class SplitCompat {
    private SplitCompat() {
    }

    /**
     * Only resources are added here; the real SplitCompat also makes the installed modules' code
     * loadable through the app's class loader.
     */
    public static boolean install(Context context) {
        SplitInstallManager manager = SplitInstallManagerFactory.create(context);
        AssetManager assets = context.getResources().getAssets();
        try {
            // addAssetPath is hidden from the SDK; it returns 0 when the apk cannot be added.
            Method addAssetPath = AssetManager.class.getMethod("addAssetPath", String.class);
            for (String module : manager.getInstalledModules()) {
                int cookie = (int) addAssetPath.invoke(assets, SplitInstallManager.splitApk(module).getAbsolutePath());
                if (cookie == 0) {
                    return false;
                }
            }
            return true;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    public static boolean installActivity(Activity activity) {
        return install(activity);
    }
}
