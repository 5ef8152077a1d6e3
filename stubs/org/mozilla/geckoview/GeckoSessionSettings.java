// Stand-in for GeckoView's GeckoSessionSettings: the settings of one session (user agent mode).
package org.mozilla.geckoview;

public class GeckoSessionSettings {
    public static final int USER_AGENT_MODE_DESKTOP = 1;

    private int userAgentMode;

    public void setUserAgentMode(int mode) {
        userAgentMode = mode;
    }
}
