/*
 * Collects the per-app settings of the library into abstract members and wires startup around
 * them. Construction stores the object in instance. onCreate then installs the tracking singleton,
 * reads billingManager and starts one remote-config fetch. That fetch's listener fills the pairs
 * and reports the outcome, on every process start.
 */
package co.solvaza.library.views

import android.app.Application
import co.solvaza.library.extension.handleExecption
import co.solvaza.library.extension.showLog
import co.solvaza.library.managers.BaseAdjustEventObject
import co.solvaza.library.managers.BaseEventTrackingManager
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.ReferrerManager
import co.solvaza.library.objects.MyPair
import co.solvaza.library.objects.SdkSignatureModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The application base of apps built on the library. onCreate starts event tracking and billing,
 * then fetches the remote config: each pair of remoteConfigList gets its fetched value in second,
 * of the same type as the value it had, and remoteConfigFetched is called.
 */
abstract class BaseApplication : Application() {

    abstract val billingManager: BillingClientManager
    abstract val tokenAdjust: String
    abstract val eventAdjust: BaseAdjustEventObject
    abstract val sdkSignatureModel: SdkSignatureModel
    /**
     * Each key is a remote-config key. The starting second is both the default sent to Firebase
     * and the type readRemoteValue converts to. E.g. MyPair("limit", 5) is read with getLong, then
     * toInt.
     */
    abstract val remoteConfigList: List<MyPair<String, Any>>

    abstract fun getReferrerManager(): ReferrerManager

    abstract fun applyTestVersion(): Boolean

    abstract fun getIapItemJsonConfig(): String

    abstract fun getDirectStoreJsonConfig(): String

    /**
     * Called once per fetch, on success and on failure alike. The only call here passes false for
     * loadFromPreviousVersion.
     */
    abstract fun remoteConfigFetched(
        loadFromPreviousVersion: Boolean,
        configUpdated: Boolean,
        fetchSuccess: Boolean
    )

    open fun allowLoggingEventTracking(): Boolean = true

    override fun onCreate() {
        super.onCreate()
        BaseEventTrackingManager.instance = BaseEventTrackingManager(this)
        // The billing client connects when its manager is created.
        showLog("Billing manager started: ${billingManager.javaClass.simpleName}")
        fetchRemoteConfig()
    }

    private fun fetchRemoteConfig() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // The defaults come from the pairs' current values, so a key missing from the fetched
        // config reads back as its default.
        remoteConfig.setDefaultsAsync(remoteConfigList.associate { it.first to it.second })
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            val fetchSuccess = task.isSuccessful
            if (fetchSuccess) {
                // Pairs are rewritten only after a successful fetch; after a failure they keep
                // their starting values.
                remoteConfigList.forEach { pair -> readRemoteValue(remoteConfig, pair) }
            } else {
                handleExecption(task.exception ?: RuntimeException("Remote config fetch failed"))
            }
            // configUpdated is true only when the fetch succeeded and activation reported new
            // values (task.result true).
            remoteConfigFetched(false, fetchSuccess && task.result == true, fetchSuccess)
        }
    }

    /**
     * A value that does not convert to the pair's type is logged, and the pair keeps its value.
     */
    private fun readRemoteValue(remoteConfig: FirebaseRemoteConfig, pair: MyPair<String, Any>) {
        try {
            // The branch follows the runtime type of the current value. Anything that is not
            // Boolean, Long, Int or Double, including String, is read as a string. A failing
            // conversion is caught below, so the forEach goes on with the next pair.
            pair.second = when (pair.second) {
                is Boolean -> remoteConfig.getBoolean(pair.first)
                is Long -> remoteConfig.getLong(pair.first)
                is Int -> remoteConfig.getLong(pair.first).toInt()
                is Double -> remoteConfig.getDouble(pair.first)
                else -> remoteConfig.getString(pair.first)
            }
        } catch (ex: IllegalArgumentException) {
            handleExecption(ex)
        }
    }

    companion object {
        var instance: BaseApplication? = null
            private set
    }

    init {
        // Runs at construction, before onCreate, so instance is set as soon as the Application
        // object exists.
        instance = this
    }
}
