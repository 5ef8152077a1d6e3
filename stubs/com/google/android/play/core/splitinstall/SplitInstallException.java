// Stand-in for Play Core's SplitInstallException: the failure of a startInstall task, with its error code.
package com.google.android.play.core.splitinstall;

public class SplitInstallException extends Exception {
    private final int errorCode;

    public SplitInstallException(int errorCode) {
        super("Split install error " + errorCode);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
