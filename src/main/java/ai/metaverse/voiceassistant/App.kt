/*
 * Boots the application process and feeds remote config into the app's managers. onCreate keeps
 * WebView data apart for secondary processes, starts Firebase and split install support, starts
 * Koin, registers a Freshchat event receiver, and then runs the base class startup followed by
 * logging, Rx error handling and activity tracking. Every manager field resolves lazily from Koin,
 * so none may be read before startKoin has run. remoteConfigFetched reads the values behind the
 * keys in remoteConfigList and pushes them into the billing, quota, rating and ads managers. The
 * companion object exposes the single instance, which is set in the init block, and the activity
 * currently tracked.
 */
package ai.metaverse.voiceassistant

import ai.metaverse.voiceassistant.base_lib.extension.getPackageInfo
import ai.metaverse.voiceassistant.base_lib.management.RemoteConfigValues
import ai.metaverse.voiceassistant.di.databaseModule
import ai.metaverse.voiceassistant.di.networkModule
import ai.metaverse.voiceassistant.di.repositoryModule
import ai.metaverse.voiceassistant.di.useCaseModule
import ai.metaverse.voiceassistant.di.utilityModule
import ai.metaverse.voiceassistant.di.viewModelModule
import ai.metaverse.voiceassistant.utils.AdsThreshold
import ai.metaverse.voiceassistant.utils.StoreUtils

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.webkit.WebView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.multidex.MultiDex

import co.solvaza.library.extension.showLog
import co.solvaza.library.extension.toJsonObject
import co.solvaza.library.managers.BaseAdjustEventObject
import co.solvaza.library.managers.BaseEventTrackingManager
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.ClientRatingManager
import co.solvaza.library.managers.MultiAdsManager
import co.solvaza.library.managers.NotificationManger
import co.solvaza.library.managers.QuotaManager
import co.solvaza.library.managers.ReferrerManager
import co.solvaza.library.managers.RxBus
import co.solvaza.library.objects.MyPair
import co.solvaza.library.objects.SdkSignatureModel
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.library.views.BaseApplication

import com.blongho.country_data.World
import com.facebook.ads.AudienceNetworkAds
import com.freshchat.consumer.sdk.Event
import com.freshchat.consumer.sdk.Freshchat
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.firebase.FirebaseApp

import io.reactivex.rxjava3.plugins.RxJavaPlugins

import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

import rxdogtag2.RxDogTag

import timber.log.Timber

import unnamed.BuildOption

/**
 * Registered as a process lifecycle observer in onCreate so that the annotated handler below
 * receives events.
 */
class App : BaseApplication(), LifecycleObserver {

    /**
     * Kept as a field so that currentActivity in the companion can read it; registered in
     * onCreate.
     */
    private val activityLifecycleCallbacks = ai.metaverse.voiceassistant.interceptor.ActivityLifecycleCallbacks()

    /**
     * Each manager is fetched from Koin on first access. LazyThreadSafetyMode.NONE adds no
     * locking, so the first access must not race across threads, and any access before startKoin
     * fails.
     */
    private val billingClientManager: BillingClientManager by lazy(LazyThreadSafetyMode.NONE) { get() }
    private val multiAdsManager: MultiAdsManager by lazy(LazyThreadSafetyMode.NONE) { get() }
    private val quotaManager: QuotaManager by lazy(LazyThreadSafetyMode.NONE) { get() }
    private val referrer: ReferrerManager by lazy(LazyThreadSafetyMode.NONE) { get() }
    private val ratingManager: ClientRatingManager by lazy(LazyThreadSafetyMode.NONE) { get() }

    /**
     * Reading this forces the lazy Koin lookup of the billing manager.
     */
    override val billingManager: BillingClientManager
        get() = billingClientManager
    /**
     * Read from resources on every access rather than cached.
     */
    override val tokenAdjust: String
        get() = resources.getString(R.string.token_adjust)
    /**
     * Builds a new object around the raw resource on each read.
     */
    override val eventAdjust: BaseAdjustEventObject
        get() = BaseAdjustEventObject(R.raw.event_adjust)

    override val sdkSignatureModel: SdkSignatureModel
        get() = SdkSignatureModel(1, 1589030446, 550245454, 1206677593, 1942069560)

    /**
     * Each entry is a MyPair. The class passes .first as the config name to the managers and reads
     * .second as the value.
     */
    override val remoteConfigList: List<MyPair<String, Any>>
        get() = listOf(
            RemoteConfigValues.STORE_CONFIGS,
            RemoteConfigValues.ITEM_STORE_CONFIG,
            RemoteConfigValues.ITEM_DIRECT_STORE_CONFIG,
            RemoteConfigValues.ENABLE_MICROSOFT_TRANSLATE_SERVICE,
            RemoteConfigValues.FORCE_UPDATE_DESCRIPTION,
            RemoteConfigValues.FORCE_UPDATE_TITLE,
            RemoteConfigValues.IS_FORCE_UPDATE,
            RemoteConfigValues.LASTED_APP_VERSION,
            RemoteConfigValues.USER_SEGMENT_NAME,
            RemoteConfigValues.COMMANDS_THRESHOLD,
            RemoteConfigValues.SWITCH_TABS_THRESHOLD,
            RemoteConfigValues.RATING_CLICK_THRESHOLD,
            RemoteConfigValues.TRANSLATE_EMPTY_TEXT,
            RemoteConfigValues.SWITCH_TABS_SECONDARY_THRESHOLD,
            RemoteConfigValues.IS_DS_VIDEO,
            RemoteConfigValues.DE_TRANSLATE_EMPTY_TEXT,
            RemoteConfigValues.ENABLE_DS_AT_LAUNCH,
            RemoteConfigValues.ENABLE_DS_ON_SETUP_GUIDE,
            RemoteConfigValues.ENABLE_DS_ON_TRANSLATE,
            RemoteConfigValues.ENABLE_ADS_ON_TRANSLATE,
            RemoteConfigValues.DS_VIDEO_VERSION,
            RemoteConfigValues.UNLOCK_SETUP_GUIDE_ON_DEVICE,
            RemoteConfigValues.FIREBASE_STORAGE_PATH_LANGUAGES,
            RemoteConfigValues.BUILD_IN_COMMANDS,
            RemoteConfigValues.DE_BUILD_IN_COMMANDS,
            RemoteConfigValues.INTER_ADS_THRESHOLD,
            RemoteConfigValues.UPGRADE_TEXT_CONFIG,
            RemoteConfigValues.DS_VERSION,
            RemoteConfigValues.OB_DS_VERSION,
            RemoteConfigValues.ENABLE_MAX,
            RemoteConfigValues.PREMIUM_TRIAL,
            RemoteConfigValues.PREMIUM_TRIAL_ADS,
            RemoteConfigValues.PREMIUM_ADS_THRESHOLD
        )

    override fun getReferrerManager(): ReferrerManager = referrer

    private val eventTrackingManager: BaseEventTrackingManager by lazy(LazyThreadSafetyMode.NONE) { get() }

    /**
     * The same flag makes remoteConfigFetched report the version as "0".
     */
    override fun applyTestVersion(): Boolean = BuildOption.APPLY_TEST_VERSION

    /**
     * Returns the item store config value converted to text, whatever type it holds.
     */
    override fun getIapItemJsonConfig(): String {
        return RemoteConfigValues.ITEM_STORE_CONFIG.second.toString()
    }

    override fun getDirectStoreJsonConfig(): String {
        return RemoteConfigValues.STORE_CONFIGS.second.toString()
    }

    override fun remoteConfigFetched(
        loadFromPreviousVersion: Boolean,
        configUpdated: Boolean,
        fetchSuccess: Boolean
    ) {
        showLog("loadRemoteConfig callback")
        // Each store config lists its items, and the lists are merged with duplicates removed. For
        // example, configs with [a, b] and [b, c] give [a, b, c].
        billingClientManager.updateSkuList(
            StoreConfigItem.getStoreConfigList(
                RemoteConfigValues.STORE_CONFIGS.second.toString()
            ).map {
                it.items
            }.flatten().distinct()
        )

        (RemoteConfigValues.COMMANDS_THRESHOLD.second as? Long)?.let {
            // The as? Long cast skips the update when the value has any other type. toInt() wraps
            // values outside the Int range instead of clamping them.
            quotaManager.updateQuotaLimit(
                RemoteConfigValues.COMMANDS_THRESHOLD.first,
                it.toInt()
            )
        }

        (RemoteConfigValues.SWITCH_TABS_THRESHOLD.second as? Long)?.let {
            quotaManager.updateQuotaLimit(
                RemoteConfigValues.SWITCH_TABS_THRESHOLD.first,
                it.toInt()
            )
        }

        (RemoteConfigValues.SWITCH_TABS_SECONDARY_THRESHOLD.second as? Long)?.let {
            quotaManager.updateQuotaLimit(
                RemoteConfigValues.SWITCH_TABS_SECONDARY_THRESHOLD.first,
                it.toInt()
            )
        }

        (RemoteConfigValues.RATING_CLICK_THRESHOLD.second as? Long)?.let {
            // Uses the same Long-to-Int handling as the quota limits, keyed by the config name.
            ratingManager.updateRatingThreshold(
                RemoteConfigValues.RATING_CLICK_THRESHOLD.first,
                it.toInt()
            )
        }

        //Setup MAX
        // MAX is chosen only when the value is exactly true. A null or non-Boolean value falls
        // back to AdMob.
        if (RemoteConfigValues.ENABLE_MAX.second as? Boolean == true) {
            // Both branches pass an empty reward ads id and force = false; only the ads type and
            // unit ids differ.
            multiAdsManager.setupManager(
                MultiAdsManager.AdsType.ADMAX,
                isShowAds = BuildOption.SHOW_ADS, isTesting = BuildOption.TESTING_ADS,
                interstitialUnitId = getString(R.string.max_inter_id),
                bannerId = getString(R.string.max_banner_id), rewardAdsId = "", force = false
            )
        } else {
            multiAdsManager.setupManager(
                MultiAdsManager.AdsType.ADMOB,
                isShowAds = BuildOption.SHOW_ADS, isTesting = BuildOption.TESTING_ADS,
                interstitialUnitId = getString(R.string.interstitial_ads_id),
                bannerId = getString(R.string.banner_ads_id), rewardAdsId = "", force = false
            )
        }

        (RemoteConfigValues.PREMIUM_ADS_THRESHOLD.second as? String)?.let {
            // A value that is not a String skips the premium threshold setup entirely.
            processThresholdForFirstTime(it)
        }

        (RemoteConfigValues.INTER_ADS_THRESHOLD.second as? String)?.let {
            try {
                // Expects an object of objects. For example, {"home":{"first":2,"after":3}} maps
                // home to Pair(2, 3), and a missing first or after becomes 0.
                val jsonConfig = it.toJsonObject()
                // linkedMapOf keeps the JSON key order in the map handed to the manager.
                val map = linkedMapOf<String, Pair<Int, Int>>()
                for (i in jsonConfig.keySet()) {
                    // Each value is reparsed from its string form. A value that is not an object
                    // throws, the catch below logs it, and no thresholds are applied.
                    val data = jsonConfig[i].toString().toJsonObject()
                    map[i] = Pair(data["first"]?.asInt ?: 0, data["after"]?.asInt ?: 0)
                }
                multiAdsManager.updateInterstitialAdsThresholdWithFirstInitUsage(map)
            } catch (ex: Exception) {
                Timber.e(ex)
            }
        }

        // Skipped when the fetch failed. The version is "0" in test builds and an empty string
        // when package info is unavailable.
        if (fetchSuccess) {
            // With the null-safe call, nothing is sent while the tracker instance is unset.
            BaseEventTrackingManager.instance?.setUserProperties(
                if (BuildOption.APPLY_TEST_VERSION) {
                    "0"
                } else {
                    getPackageInfo()?.versionName ?: ""
                },
                RemoteConfigValues.USER_SEGMENT_NAME.second.toString(),
            )
        }

        try {
            // Referrer errors are printed and swallowed so the rest of the callback result stands.
            referrer.getReferrerInfo()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onCreate() {
        // Android 28+ only. A process whose name differs from the package name gets its own
        // WebView data directory suffix, because processes may not share one.
        if (Build.VERSION.SDK_INT >= 28) {
            val processName = Application.getProcessName()
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }

        // Firebase and SplitCompat are set up before Koin and before the base class onCreate.
        FirebaseApp.initializeApp(this)
        SplitCompat.install(applicationContext)

        // Koin starts here, and the lazy manager fields above can resolve only after this point.
        startKoin {
            androidContext(this@App.applicationContext)
            modules(
                networkModule,
                databaseModule,
                repositoryModule,
                viewModelModule,
                useCaseModule,
                utilityModule
            )
        }

        // The Freshchat receiver is registered before super.onCreate runs.
        registerFreshChat()
        super.onCreate()

        showLog("Application onCreate")
        initTimber()

        World.init(applicationContext)

        // Hooks the ON_DESTROY handler below into the process lifecycle.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        handleRxError()

        // This read resolves the lazy notificationManger from Koin and hands it to the static
        // holder.
        NotificationManger.setInstance(notificationManger)

        // From this point on, currentActivity can report an activity.
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);

        AudienceNetworkAds.initialize(this);
    }

    /**
     * RxDogTag adds the subscribe site to Rx stack traces. Errors reaching RxJava's global handler
     * are logged through Timber instead of crashing the process.
     */
    private fun handleRxError() {
        //RxDogTag
        RxDogTag.install()
        //Timber plugin
        RxJavaPlugins.setErrorHandler(Timber::e)
    }

    private fun initTimber() {
        // A DebugTree is planted regardless of build type.
        Timber.plant(Timber.DebugTree())
    }

    /**
     * MultiDex is installed after the base context is attached, because it loads the secondary dex
     * files through that context.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)

        MultiDex.install(this);
    }

    /**
     * Stops the billing client when the process lifecycle delivers ON_DESTROY.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun appInPauseState() {
        billingClientManager.stop()
        showLog("Lifecycle.Event.ON_DESTROY")
    }

    /**
     * Listens only through LocalBroadcastManager, so only in-process broadcasts with this action
     * arrive. The receiver is unregistered in onTerminate.
     */
    private fun registerFreshChat() {
        val filter =
            IntentFilter("com.freshchat.consumer.sdk.FreshchatEvents")
        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(eventReceiver, filter)
    }

    // Posts an event on the bus whenever the user sends a support chat message
    private val eventReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Intents with no extras, and bundles from which Freshchat yields no event, are ignored.
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null && intent.extras != null) {
                val fcEvent = Freshchat.getEventFromBundle(intent.extras)
                if (fcEvent != null) {
                    if (fcEvent.eventName == Event.EventName.FCEventMessageSent) {
                        Timber.d("FreshChat: Message sent")
                        RxBus.post(
                            MESSENGER_SENT(
                                true
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(eventReceiver)
        // Resets the support-message flag in StoreUtils on termination.
        StoreUtils.isSentSupportMes = false
    }

    /**
     * These fields use the same lazy Koin lookup. notificationManger is read in onCreate, and
     * adsThreshold is read only in processThresholdForFirstTime.
     */
    private val notificationManger: NotificationManger by lazy(LazyThreadSafetyMode.NONE) { get() }
    private val adsThreshold: AdsThreshold  by lazy(LazyThreadSafetyMode.NONE) { get() }

    /**
     * Parses the same shape as the interstitial thresholds but passes the map to AdsThreshold. Any
     * parse error is logged and leaves the thresholds unset.
     */
    private fun processThresholdForFirstTime(json: String) {
        try {
            val jsonConfig = json.toJsonObject()
            val map = linkedMapOf<String, Pair<Int, Int>>()
            for (i in jsonConfig.keySet()) {
                val data = jsonConfig[i].toString().toJsonObject()
                map[i] = Pair(data["first"]?.asInt ?: 0, data["after"]?.asInt ?: 0)
            }
            adsThreshold.init(map)
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    /**
     * Event tracking logging is always allowed.
     */
    override fun allowLoggingEventTracking(): Boolean {
        return true
    }

    companion object {

        /**
         * Assigned in the init block during construction, so it is set before attachBaseContext
         * and onCreate. Reading it any earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: App
            private set

        /**
         * Usable only after attachBaseContext, because applicationContext comes from the attached
         * base context.
         */
        fun applicationContext(): Context {
            return instance.applicationContext
        }

        /**
         * Null when BaseApplication.instance is not an App or when no activity is currently
         * tracked.
         */
        val currentActivity: Activity? get() {
            return (BaseApplication.instance as? App)?.activityLifecycleCallbacks?.currentActivity
        }

    }

    /**
     * Runs during construction, before the system calls attachBaseContext or onCreate.
     */
    init {
        instance = this;
    }
}
