// Stand-in for GeckoView's WebExtensionController: installs the renderer's built-in extensions.
package org.mozilla.geckoview;

import java.util.HashMap;
import java.util.Map;

public class WebExtensionController {
    private final Map<String, WebExtension> builtIn = new HashMap<>();

    WebExtensionController() {
    }

    /** Returns a completed result with the extension of that id, registered once. */
    public GeckoResult<WebExtension> ensureBuiltIn(String uri, String id) {
        // The uri is ignored here; GeckoView loads the extension from it.
        WebExtension extension = builtIn.get(id);
        if (extension == null) {
            extension = new WebExtension(id);
            builtIn.put(id, extension);
        }
        return GeckoResult.fromValue(extension);
    }
}
