// Stand-in for Play Core's SplitInstallErrorCode (com.google.android.play.core.splitinstall.model):
// the error codes of an on-demand module install.
package com.google.android.play.core.splitinstall.model;

public final class SplitInstallErrorCode {
    public static final int NO_ERROR = 0;
    /**
     * The real library's failure codes are negative numbers.
     */
    public static final int MODULE_UNAVAILABLE = 1;
    public static final int NETWORK_ERROR = 2;
    public static final int SERVICE_DIED = 3;

    private SplitInstallErrorCode() {
    }
}
