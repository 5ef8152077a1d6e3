// Stand-in for GeckoView's WebExtension: a built-in extension of the renderer, its message
// delegate and the per-session controller that holds the delegates. No extension script runs here,
// so no message is ever sent to a delegate.
package org.mozilla.geckoview;

import java.util.HashMap;
import java.util.Map;

public class WebExtension {
    final String id;

    WebExtension(String id) {
        this.id = id;
    }

    public interface MessageDelegate {
        GeckoResult<Object> onMessage(String nativeApp, Object message, MessageSender sender);
    }

    public static class MessageSender {
        private MessageSender() {
        }
    }

    public static class SessionController {
        private final Map<String, MessageDelegate> messageDelegates = new HashMap<>();

        public void setMessageDelegate(WebExtension webExtension, MessageDelegate delegate, String nativeApp) {
            messageDelegates.put(webExtension.id + "/" + nativeApp, delegate);
        }
    }
}
