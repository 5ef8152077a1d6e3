// Stand-in for Play Core's SplitInstallStateUpdatedListener: receives the progress of install sessions.
package com.google.android.play.core.splitinstall;

public interface SplitInstallStateUpdatedListener {
    void onStateUpdate(SplitInstallSessionState state);
}
