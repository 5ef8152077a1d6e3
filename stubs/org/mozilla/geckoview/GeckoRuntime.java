// Stand-in for GeckoView's GeckoRuntime: the renderer engine, one per process.
package org.mozilla.geckoview;

import android.content.Context;

public class GeckoRuntime {
    private static GeckoRuntime defaultRuntime;
    private final WebExtensionController webExtensionController = new WebExtensionController();

    private GeckoRuntime() {
    }

    /**
     * Ignores the context and starts no engine, unlike GeckoView.
     */
    public static synchronized GeckoRuntime getDefault(Context context) {
        if (defaultRuntime == null) {
            defaultRuntime = new GeckoRuntime();
        }
        return defaultRuntime;
    }

    public WebExtensionController getWebExtensionController() {
        return webExtensionController;
    }
}
