// Stand-in for Play Core's SplitInstallSessionStatus (com.google.android.play.core.splitinstall.model):
// the session states of an on-demand module install that SplitInstallManager reports.
package com.google.android.play.core.splitinstall.model;

public final class SplitInstallSessionStatus {
    /**
     * The real library numbers these differently.
     */
    public static final int DOWNLOADING = 1;
    public static final int INSTALLED = 2;
    public static final int FAILED = 3;

    private SplitInstallSessionStatus() {
    }
}
