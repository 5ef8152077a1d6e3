/*
 * Wraps the AppLovin MAX SDK to load, show and track interstitial, banner and app-open ads for one
 * app context, all gated by the isShowAds flag. An interstitial is shown only when the caller
 * forces it or when a per-event counter reaches its configured threshold; the counters live in
 * interstitialAdsEventCount and are reset whenever the thresholds are replaced. Each ad object
 * gets a listener whose callbacks report impressions, clicks and revenue through logEventTracking
 * and logEventTrackingRevenue, and which also drive reloads. init should run first, since it
 * starts the first app-open load and initializes the SDK; after that the app-open ad reloads
 * itself after every dismissal.
 */
package co.solvaza.library.managers

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.get
import co.solvaza.library.R
import co.solvaza.library.extension.handleExecption
import co.solvaza.library.extension.showLog
import co.solvaza.library.objects.AdBannerClick
import co.solvaza.library.objects.AdBannerImpression
import co.solvaza.library.objects.AdInterstitialImpression
import co.solvaza.library.objects.TypeAds
import co.solvaza.library.objects.VulcanAdClickEvent
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinSdk
import com.facebook.ads.AdSettings
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Thresholds map an event type to how many occurrences of that event lead to one interstitial. An
 * event with a missing or non-positive threshold never triggers one by counting.
 */
class AdsMaxManager(

    val context: Context,
    private var adsInterstitialAdThreshold: Map<String, Int> = mutableMapOf(),
    // ads config
    var isShowAds: Boolean,
    private val isTesting: Boolean,
    // ad units
    var interstitialUnitId: String,
    var bannerId: String,
    var rewardAdsId: String? = null,
    var openAppAdsId: String? = null,
    private var isSingleInterAdMode: Boolean = true,
    val nativeAdsId: String? = null,
) {

    private var interstitialAdCallback: InterstitialAdCallback? = null
    private var appOpenAd: MaxAppOpenAd? = null
    /**
     * Callbacks for the current app-open show; each successful showOpenAppAds call replaces them,
     * and the app-open listener invokes them.
     */
    private var onAdsShowingForOpenAds: ((Boolean) -> Unit)? = null
    private var onAdsDismissForOpenAds: (() -> Unit)? = null
    /**
     * Interstitial instance shared by all show requests; it is replaced when the requesting
     * activity's class differs.
     */
    internal var mInterstitialAd: MaxInterstitialAd? = null
    /**
     * When true, a finished interstitial load is kept for later instead of being shown at once; it
     * is set after a dismissal and cleared by every show request.
     */
    private var preLoad = false

    /**
     * Per-event counts since the last interstitial for that event, kept below the threshold by the
     * modulo in showInterstitialAd.
     */
    private val interstitialAdsEventCount: MutableMap<String, Int> = mutableMapOf()

    /**
     * Counts consecutive interstitial load failures; it is reset on any successful load and sets
     * the backoff delay.
     */
    private var retryAttempt = 0
    /**
     * True from the app-open ad's display until it is hidden.
     */
    private var isShowingAd = false

    /**
     * Epoch milliseconds of the last app-open load; zero makes isAdAvailable return false.
     */
    private var loadTime: Long = 0

    /**
     * Replaces all thresholds and restarts every event's count at zero, so with a threshold of 3
     * the third matching event shows the ad. Counts for events missing from the new map are
     * dropped.
     */
    fun updateInterstitialAdsThreshold(map: Map<String, Int>) {
        adsInterstitialAdThreshold = map
        interstitialAdsEventCount.clear()
        adsInterstitialAdThreshold.keys.forEach { s ->
            interstitialAdsEventCount[s] = 0
        }
    }

    /**
     * Each pair holds a first-show figure and the regular threshold; only the second value becomes
     * the threshold.
     */
    fun updateInterstitialAdsThresholdWithFirstInitUsage(map: Map<String, Pair<Int, Int>>) {
        adsInterstitialAdThreshold = map.map { it.key to it.value.second }.toMap().toMutableMap()
        interstitialAdsEventCount.clear()
        adsInterstitialAdThreshold.keys.forEach { s ->
            val mapValue = map[s]
            // Starting the count at threshold minus the first value brings the first ad sooner:
            // with the pair (1, 3) the count starts at 2, so the very next event reaches 3 and
            // shows.
            interstitialAdsEventCount[s] =
                adsInterstitialAdThreshold[s]!! - (mapValue?.first ?: 0)
            showLog("Interstitial: $s - ${interstitialAdsEventCount[s]}/${adsInterstitialAdThreshold[s]}")
        }
    }

    protected var counterAdsCallback: CounterAdCallback? = null

    /**
     * With ads off this only clears the interstitial; otherwise it starts the app-open load,
     * registers the test device when testing, and initializes the SDK.
     */
    fun init() {
        if (this.isShowAds) {

            this.initOpenAppAds()
            val mInstance = AppLovinSdk.getInstance(context)
            if (isTesting) {
                // The advertising ID lookup blocks and must not run on the main thread, so it runs
                // on the IO dispatcher; failures are only logged.
                GlobalScope.launch(Dispatchers.IO) {
                        try {
                            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                            val adId: String? = adInfo.id
                            adId?.apply {
                                showLog(this, "AdvertisingId: $adId")
                                mInstance.settings.setTestDeviceAdvertisingIds(
                                    arrayListOf(adId)
                                )
                            }
                        } catch (e: Exception) {
                            e.message?.apply {
                                showLog(this, "exception")
                            }
                        }
                }
                mInstance.showMediationDebugger()
            }
            mInstance.setMediationProvider(MEDIATION_PROVIDER);
            // An empty option list is passed to the Meta audience network settings before the SDK
            // is initialized.
            val dataProcessingOptions = arrayOfNulls<String>(0)
            AdSettings.setDataProcessingOptions(dataProcessingOptions)
            mInstance.initializeSdk { c ->
                showLog(c.consentDialogState.name, "AppLovin SDK is initialized")
            }
        } else {
            this.mInterstitialAd = null
        }
    }

    /**
     * Returns true whenever ads are on and a show was requested by counting or by showNow, even if
     * the ad is still loading and appears later; false means no ad was requested.
     */
    fun showInterstitialAd(
        activity: Activity,
        eventType: String,
        showNow: Boolean = false,
        interstitialAdCallback: InterstitialAdCallback? = null,
        impressionExtraTrackingInfo: Map<String, String> = mapOf(),
        retry: Int = RETRY_LOAD_ADS_DEFAULT,
    ): Boolean {
        if (this.isShowAds.not()) {
            this.interstitialAdCallback = null
            return false
        }

        // Recreating the interstitial for a new activity class binds it to the activity currently
        // on screen.
        if (this.mInterstitialAd?.activity?.javaClass?.name != activity.javaClass.name || this.mInterstitialAd == null) {
            this.mInterstitialAd =
                MaxInterstitialAd(this.interstitialUnitId, activity)
        }
        var calculatedNeedShowAds = false
        val eventCount = interstitialAdsEventCount[eventType]
        val threshold = adsInterstitialAdThreshold[eventType]?.takeIf { it > 0 }
        // Counting only applies to events with a known count and a positive threshold
        if (eventCount != null && threshold != null) {
            val nextCount = eventCount + 1
            // Example with threshold 3: counts go 0→1 and 1→2, then 2 gives nextCount 3, which is
            // stored as 0 and equals the threshold, so that call shows.
            interstitialAdsEventCount[eventType] = nextCount % threshold
            calculatedNeedShowAds = adsInterstitialAdThreshold[eventType] == nextCount
        }

        showLog("MaxInterstitialAd Ads, $calculatedNeedShowAds,  $eventType: ${interstitialAdsEventCount[eventType]}/${adsInterstitialAdThreshold[eventType]}")

        // The listener is installed only by calls that show an ad, so its callbacks keep this
        // call's event type, tracking info, callback and retry limit until a later showing call
        // replaces it.
        this.mInterstitialAd?.apply {
            if (calculatedNeedShowAds.not() && showNow.not()) {
                return@apply
            }
            this.setListener(object : MaxAdListener {
                override fun onAdLoaded(p0: MaxAd?) {
                    showLog("On MaxInterstitialAd Loaded, preLoad: $preLoad")
                    retryAttempt = 0
                    // After a dismissal the next ad is preloaded, and preLoad keeps that load from
                    // appearing without a request.
                    if (!preLoad) {
                        mInterstitialAd?.showAd()
                    }
                }

                override fun onAdLoadFailed(p0: String?, error: MaxError?) {
                    // Only the first failure in a streak is reported, not one per retry.
                    if (retryAttempt.equals(0)) {
                        handleExecption(RuntimeException("MaxInterstitialAd failed to load, just ignore!, " + error?.message))
                    }
                    retryAttempt++
                    val delayMillis =
                        TimeUnit.SECONDS.toMillis(2.0.pow(min(6, retryAttempt)).toLong())

                    // The delay is 2 to the power of the failure count in seconds, capped at 64:
                    // failures 1, 2 and 3 wait 2, 4 and 8 seconds, and from the sixth on the wait
                    // is 64. With the default retry of 10, nine reloads are tried before the final
                    // failure is reported.
                    if (retryAttempt < retry) {
                        GlobalScope.launch {
                            delay(delayMillis)
                            mInterstitialAd?.loadAd()
                        }
                    } else {
                        handleExecption(RuntimeException("MaxInterstitialAd failed after $retry times to reload, " + error?.message))
                    }
                }

                override fun onAdDisplayed(ad: MaxAd?) {
                    showLog("On MaxInterstitialAd showed")

                    logEventTracking(
                        AdInterstitialImpression(
                            eventType, impressionExtraTrackingInfo
                        )
                    )
                    interstitialAdCallback?.onImpression()

                    ad?.apply {
                        networkName?.let {
                            showLog(it, "networkName")
                        }
                    }
                }

                // Setting preLoad before loadAd means the next ad is fetched now but held until a
                // show request finds it ready.
                override fun onAdHidden(p0: MaxAd?) {
                    showLog("On MaxInterstitialAd is hidden, pre-load the next ad")
                    preLoad = true
                    mInterstitialAd?.loadAd()
                    interstitialAdCallback?.onClosed()
                }

                override fun onAdClicked(p0: MaxAd?) {
                    logEventTracking(VulcanAdClickEvent("interstitial"))
                    counterAdsCallback?.onAdsClick()
                }

                override fun onAdDisplayFailed(p0: MaxAd?, error: MaxError?) {
                    handleExecption(
                        RuntimeException(
                            "MaxInterstitialAd failed to display, just ignore!, " + error?.message
                        )
                    )
                    // The show request has already cleared preLoad, so this reload shows as soon
                    // as it loads.
                    mInterstitialAd?.loadAd()
                }

            })
        }

        if (calculatedNeedShowAds || showNow) {
            // A ready ad, such as one preloaded after the last dismissal, is shown at once;
            // otherwise a load starts, and onAdLoaded shows it because preLoad is false.
            val isReady = this.mInterstitialAd?.isReady == true
            if (isReady) {
                showLog("On MaxInterstitialAd isReady and show")
                this.preLoad = false
                this.mInterstitialAd?.showAd()
                return true
            } else {
                // A show request shows the ad it loads, also after an earlier dismissal.
                this.preLoad = false
                this.mInterstitialAd?.loadAd()
                mInterstitialAd?.setRevenueListener { ad ->
                    logEventTrackingRevenue(maxAd = ad, typeAds = TypeAds.INTER)
                }
                return true
            }
        }
        return false
    }

    /**
     * Reuses a MaxAdView already in the container or adds a new one, then installs the listener
     * and starts a load; with ads off it empties the container instead.
     */
    fun setupBannerAds(
        pageName: String,
        adContainer: ViewGroup,
        bannerAdCallback: BannerAdCallback? = null,
        bannerExtraTrackingInfo: BannerExtraTrackingInfo = BannerExtraTrackingInfo()
    ) {
        if (this.isShowAds) {
            var view: MaxAdView? = null
            if (adContainer.childCount > 0) {
                try {
                    // If the first child is not a MaxAdView the cast fails and the error is
                    // reported; view then stays null, so no listener or load is set up.
                    view = adContainer[0] as MaxAdView
                } catch (e: Exception) {
                    handleExecption(e)
                }
            } else {
                view = MaxAdView(this.bannerId, context)
                // The new banner fills the container's width and takes its height from the
                // banner_height dimension.
                val resolveHeightResource =
                    adContainer.context.resources.getDimensionPixelSize(R.dimen.banner_height)
                view.setExtraParameter("adaptive_banner", "true")
                val viewLayoutParams =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        resolveHeightResource
                    )
                view.layoutParams = viewLayoutParams
                adContainer.addView(view)
            }

            view?.setListener(object : MaxAdViewAdListener {
                override fun onAdLoaded(p0: MaxAd?) {
                    bannerAdCallback?.onBannerAdLoaded(true)
                }

                override fun onAdDisplayed(ad: MaxAd?) {
                    ad?.apply {
                        networkName?.let {
                            showLog(it, "banner networkName")
                        }
                    }

                    logEventTracking(
                        AdBannerImpression(
                            pageName, bannerExtraTrackingInfo.impressionExtraTrackingInfo
                        )
                    )

                    bannerAdCallback?.onBannerAdImpression()
                }

                override fun onAdHidden(p0: MaxAd?) {
                }

                override fun onAdClicked(p0: MaxAd?) {

                    logEventTracking(
                        AdBannerClick(
                            pageName, bannerExtraTrackingInfo.clickExtraTrackingInfo
                        )
                    )

                    bannerAdCallback?.onBannerAdOpen()
                    logEventTracking(VulcanAdClickEvent("banner"))
                    counterAdsCallback?.onAdsClick()
                }

                // Removing the failed view means the next setupBannerAds call finds an empty
                // container and creates a fresh banner.
                override fun onAdLoadFailed(p0: String?, p1: MaxError?) {
                    if (adContainer.childCount > 0) {
                        adContainer.removeViewAt(0)
                    }
                    bannerAdCallback?.onBannerAdLoaded(false)
                }

                override fun onAdExpanded(p0: MaxAd?) {
                }

                override fun onAdCollapsed(p0: MaxAd?) {
                }

                override fun onAdDisplayFailed(p0: MaxAd?, p1: MaxError?) {
                }

            })
            view?.loadAd()
            view?.setRevenueListener { ad ->
                logEventTrackingRevenue(maxAd = ad, typeAds = TypeAds.BANNER)
            }
        } else {
            if (adContainer.childCount > 0) {
                adContainer.removeAllViews()
            }
        }
    }



    /**
     * Shows the loaded app-open ad and returns true. It returns false when an ad is already
     * showing or none loaded within four hours; in that case a new app-open ad is created and
     * loaded for a later call.
     */
    fun showOpenAppAds(
        onAdsShowingForOpenAds: ((Boolean) -> Unit)? = null,
        onAdsDismissForOpenAds: (() -> Unit)? = null,
    ): Boolean {
        if (isShowingAd || !isAdAvailable()) {
            showLog("Open app ads: Can not show ad.")
            initOpenAppAds()
            return false
        }

        // Callbacks are stored only for an ad that will be shown, so a refused call keeps the
        // previous ones.
        this.onAdsDismissForOpenAds = onAdsDismissForOpenAds
        this.onAdsShowingForOpenAds = onAdsShowingForOpenAds
        showLog("Open app ads: Will show ad.")
        appOpenAd?.showAd()
        return true
    }

    fun setUpCounterAdsCallback(callback: CounterAdCallback?) {
        this.counterAdsCallback = callback
    }

    /**
     * Replaces any app-open ad with a new one, attaches its listener and revenue tracking, and
     * starts loading. It is called from init, from refused show calls and after each dismissal.
     */
    private fun initOpenAppAds() {
        appOpenAd =
            MaxAppOpenAd(openAppAdsId ?: "YOUR_AD_UNIT_ID", context)
        appOpenAd?.setListener(object : MaxAdListener {
            override fun onAdLoaded(ad: MaxAd?) {
                // Last loaded time
                loadTime = Date().time
            }

            override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
                showLog("Open app ads: MaxError = " + error?.message)
            }

            override fun onAdDisplayed(ad: MaxAd?) {
                // Open app ads showing flag
                isShowingAd = true
                onAdsShowingForOpenAds?.invoke(true)
            }

            override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
                showLog("Open app ads: MaxError = " + error?.message)
                onAdsShowingForOpenAds?.invoke(false)
            }

            override fun onAdHidden(ad: MaxAd?) {
                // Open app ads dismiss flag
                // Dispose current Appopen ad object
                appOpenAd = null
                // The shown ad's load time must not count for the next one, which has not loaded yet
                loadTime = 0
                isShowingAd = false
                // initialize new open ad
                initOpenAppAds()
                // The dismiss callback runs only after the replacement ad has started loading.
                onAdsDismissForOpenAds?.invoke()
            }

            override fun onAdClicked(ad: MaxAd?) {}
        })

        appOpenAd?.setRevenueListener { ad ->
            logEventTrackingRevenue(maxAd = ad, typeAds = TypeAds.OPEN)
        }
        // Start loading
        appOpenAd?.loadAd()
    }

    /**
     * A loadTime of 0 gives a difference equal to the whole epoch time, far above the limit, so
     * the result is false. For 4 hours the limit is 14,400,000 ms.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }


    /**
     * Needs both an app-open ad object and a load within the last four hours.
     */
    private fun isAdAvailable(): Boolean {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }

    companion object {

        /**
         * Default limit compared against the failure count in onAdLoadFailed.
         */
        const val RETRY_LOAD_ADS_DEFAULT = 10
        const val MEDIATION_PROVIDER = "max"
    }
}
