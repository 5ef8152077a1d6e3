// Stand-in for GeckoView's GeckoSession (a browser tab of the renderer). Nothing is fetched or
// drawn: loadUri adds the URI to the session's history and goBack steps back in it; each new
// location is reported to the navigation delegate's onLocationChange on the main thread.
package org.mozilla.geckoview;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class GeckoSession {
    private final GeckoSessionSettings settings = new GeckoSessionSettings();
    private final WebExtension.SessionController webExtensionController = new WebExtension.SessionController();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<String> history = new ArrayList<>();
    private int index = -1;
    private GeckoRuntime runtime;
    private NavigationDelegate navigationDelegate;

    public interface NavigationDelegate {
        default void onLocationChange(GeckoSession session, String url) {
        }
    }

    public void open(GeckoRuntime runtime) {
        // Opening twice just replaces the runtime, whereas the real open throws
        // IllegalStateException when the session is already open.
        this.runtime = runtime;
    }

    public void close() {
        runtime = null;
    }

    public GeckoSessionSettings getSettings() {
        return settings;
    }

    public WebExtension.SessionController getWebExtensionController() {
        return webExtensionController;
    }

    public NavigationDelegate getNavigationDelegate() {
        return navigationDelegate;
    }

    public void setNavigationDelegate(NavigationDelegate delegate) {
        navigationDelegate = delegate;
    }

    public void loadUri(String uri) {
        // A new load drops the entries after the current one, as a browser's history does.
        while (history.size() > index + 1) {
            history.remove(history.size() - 1);
        }
        history.add(uri);
        index++;
        reportLocation(uri);
    }

    public void goBack() {
        if (index > 0) {
            index--;
            reportLocation(history.get(index));
        }
    }

    private void reportLocation(String url) {
        main.post(() -> {
            if (navigationDelegate != null) {
                navigationDelegate.onLocationChange(this, url);
            }
        });
    }
}
