// Stand-in for Play Core's SplitInstallManager (the app store's on-demand module service).
// No module is installed at first. startInstall of a module whose split apk was built (see splitApk)
// completes its task with a session id, then reports DOWNLOADING and INSTALLED to the registered
// listeners on the main thread and records the module as installed in the app's preferences.
// A module without a split apk fails with MODULE_UNAVAILABLE.
package com.google.android.play.core.splitinstall;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.splitinstall.model.SplitInstallErrorCode;
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class SplitInstallManager {
    private static final String PREFS = "play_core_split_install";
    private static final String KEY_INSTALLED = "installed_modules";
    private static final AtomicInteger lastSessionId = new AtomicInteger();

    private final SharedPreferences prefs;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<SplitInstallStateUpdatedListener> listeners = new ArrayList<>();

    SplitInstallManager(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The compiled split of a module: system property "<module>.split.apk", default <user.dir>/target/<module>.ap_. */
    public static File splitApk(String module) {
        return new File(System.getProperty(module + ".split.apk",
                System.getProperty("user.dir") + "/target/" + module + ".ap_"));
    }

    public Set<String> getInstalledModules() {
        return new HashSet<>(prefs.getStringSet(KEY_INSTALLED, new HashSet<>()));
    }

    public void registerListener(SplitInstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(SplitInstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    public Task<Integer> startInstall(SplitInstallRequest request) {
        List<String> modules = request.getModuleNames();
        long totalBytes = 0;
        for (String module : modules) {
            File apk = splitApk(module);
            if (!apk.isFile()) {
                return Tasks.forException(new SplitInstallException(SplitInstallErrorCode.MODULE_UNAVAILABLE));
            }
            totalBytes += apk.length();
        }
        int sessionId = lastSessionId.incrementAndGet();
        long total = totalBytes;
        TaskCompletionSource<Integer> source = new TaskCompletionSource<>();
        // The task completes first and the session's updates come after it, so a success listener
        // added to the returned task knows the session id before the first update arrives.
        main.post(() -> {
            source.setResult(sessionId);
            main.post(() -> {
                // The real service also reports PENDING, DOWNLOADED and INSTALLING states between
                // these two.
                report(new SplitInstallSessionState(sessionId, SplitInstallSessionStatus.DOWNLOADING,
                        SplitInstallErrorCode.NO_ERROR, 0, total));
                Set<String> installed = getInstalledModules();
                installed.addAll(modules);
                prefs.edit().putStringSet(KEY_INSTALLED, installed).apply();
                report(new SplitInstallSessionState(sessionId, SplitInstallSessionStatus.INSTALLED,
                        SplitInstallErrorCode.NO_ERROR, total, total));
            });
        });
        return source.getTask();
    }

    private void report(SplitInstallSessionState state) {
        for (SplitInstallStateUpdatedListener listener : new ArrayList<>(listeners)) {
            listener.onStateUpdate(state);
        }
    }
}
