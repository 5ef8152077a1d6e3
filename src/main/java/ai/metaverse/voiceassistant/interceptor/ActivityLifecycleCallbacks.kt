/*
 * Logs each activity lifecycle callback through Timber, using the activity's local class name. It
 * also records the last activity passed to onActivityCreated.
 */
package ai.metaverse.voiceassistant.interceptor

import android.app.Activity
import android.app.Application
import android.os.Bundle

import timber.log.Timber

class ActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    /**
     * Written only in onActivityCreated. It is not changed on resume, stop or destroy, so it holds
     * the last created activity, not necessarily the one in front.
     */
    var currentActivity: Activity? = null

    override fun onActivityStopped(activity: Activity) {
        Timber.d("onActivityStopped + ${activity.localClassName}")
    }

    override fun onActivityStarted(activity: Activity) {
        Timber.d("onActivityStarted + ${activity.localClassName}")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Timber.d("onActivitySaveInstanceState + ${activity.localClassName}")
    }

    override fun onActivityResumed(activity: Activity) {
        Timber.d("onActivityResumed + ${activity.localClassName}")
    }

    override fun onActivityPaused(activity: Activity) {
        Timber.d("onActivityPaused + ${activity.localClassName}")
    }

    override fun onActivityDestroyed(activity: Activity) {
        Timber.d("onActivityDestroyed + ${activity.localClassName}")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Timber.d("onActivityCreated + ${activity.localClassName}")

        currentActivity = activity
    }
}
