/*
 * Drives AdMob ads: interstitials rationed by per-event counters, banners placed into a caller's
 * container, and an open-app ad. isShowAds gates all of them, and init starts the SDK and preloads
 * the open-app ad. An interstitial request counts the named event, decides whether an ad is due,
 * then shows the cached ad or loads one and shows it on arrival. Dismissal or failure clears the
 * cache, preloads again and calls onClosed. Impressions and clicks go to logEventTracking, and
 * clicks are also passed to the counter callback.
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
import co.solvaza.library.objects.VulcanAdClickEvent
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.util.Date

/**
 * The AdMob side of MultiAdsManager, with the same rules as AdsMaxManager: per-event interstitial
 * thresholds, banners, the open-app ad and their tracking. An AdMob interstitial can be shown only
 * once, so the next one is loaded after each dismissal.
 */
class AdsManager(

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

    /**
     * The single cached interstitial. A successful load sets it and showing clears it just before
     * the ad appears, so it holds at most one unshown ad.
     */
    private var mInterstitialAd: InterstitialAd? = null
    private var appOpenAd: AppOpenAd? = null
    /**
     * True only from the moment the open-app ad appears until it is dismissed, which stops a
     * second open-app ad being shown over it.
     */
    private var isShowingAd = false
    /**
     * Wall-clock milliseconds of the last open-app load. It is 0 before any load, which fails the
     * four-hour freshness check.
     */
    private var loadTime: Long = 0

    /**
     * Each event's progress toward its threshold, kept below the threshold after every counted
     * event. Only events present here are counted.
     */
    private val interstitialAdsEventCount: MutableMap<String, Int> = mutableMapOf()

    /**
     * Receives every interstitial and banner click, in addition to the tracking call.
     */
    protected var counterAdsCallback: CounterAdCallback? = null

    /**
     * Every listed event restarts at zero, and events not in the map stop being counted.
     */
    fun updateInterstitialAdsThreshold(map: Map<String, Int>) {
        // Example: with save mapped to 3, the count starts at 0 and the third save shows an ad.
        adsInterstitialAdThreshold = map
        interstitialAdsEventCount.clear()
        adsInterstitialAdThreshold.keys.forEach { s ->
            interstitialAdsEventCount[s] = 0
        }
    }

    /**
     * Each pair is (first-use count, repeat threshold), as in AdsMaxManager: the first ad comes
     * after `first` events and then every `threshold` events.
     */
    fun updateInterstitialAdsThresholdWithFirstInitUsage(map: Map<String, Pair<Int, Int>>) {
        // Only the repeat threshold is kept; the first-use value goes into the starting count
        // instead.
        adsInterstitialAdThreshold = map.map { it.key to it.value.second }.toMap().toMutableMap()
        interstitialAdsEventCount.clear()
        adsInterstitialAdThreshold.keys.forEach { s ->
            val mapValue = map[s]
            // Starting at threshold minus first makes the count reach the threshold after first
            // events. With (2, 5) the start is 3, and the second event reaches 5 and shows an ad;
            // the modulo then resets to 0, so the next ad comes 5 events later. When first is
            // larger than threshold the start is negative, and Kotlin's % keeps it counting up
            // through zero.
            interstitialAdsEventCount[s] =
                adsInterstitialAdThreshold[s]!! - (mapValue?.first ?: 0)
            showLog("Interstitial: $s - ${interstitialAdsEventCount[s]}/${adsInterstitialAdThreshold[s]}")
        }
    }

    /**
     * Call once at start: with ads on it starts the SDK and preloads the open-app ad so that an
     * early showOpenAppAds can find it.
     */
    fun init() {
        if (this.isShowAds) {
            MobileAds.initialize(context)
            showLog("AdMob is initialized, testing: $isTesting")
            loadOpenAppAd()
        } else {
            // With ads off nothing is loaded and any cached interstitial is dropped.
            this.mInterstitialAd = null
        }
    }

    /**
     * Returns true when an ad is due: a ready ad is shown at once, otherwise one is loaded and
     * shown when it arrives. The callback's onClosed runs when the ad is dismissed, or at once
     * when it cannot be loaded or shown, so the caller's task always goes on.
     */
    fun showInterstitialAd(
        activity: Activity,
        eventType: String,
        showNow: Boolean = false,
        interstitialAdCallback: InterstitialAdCallback? = null,
        impressionExtraTrackingInfo: Map<String, String> = mapOf(),
    ): Boolean {
        // With ads off nothing is counted and onClosed is not called, so the caller must carry on
        // itself when the result is false.
        if (this.isShowAds.not()) {
            return false
        }

        var calculatedNeedShowAds = false
        val eventCount = interstitialAdsEventCount[eventType]
        // A missing or non-positive threshold means the event is never due; takeIf also keeps the
        // modulo below from dividing by zero.
        val threshold = adsInterstitialAdThreshold[eventType]?.takeIf { it > 0 }
        if (eventCount != null && threshold != null) {
            val nextCount = eventCount + 1
            // The count is stored modulo the threshold, so reaching the threshold wraps it to 0
            // for the next cycle.
            interstitialAdsEventCount[eventType] = nextCount % threshold
            // The comparison uses nextCount before the wrap: with threshold 3 and count 2,
            // nextCount is 3, 0 is stored and an ad is due.
            calculatedNeedShowAds = adsInterstitialAdThreshold[eventType] == nextCount
        }

        showLog("AdMob InterstitialAd, $calculatedNeedShowAds,  $eventType: ${interstitialAdsEventCount[eventType]}/${adsInterstitialAdThreshold[eventType]}")

        // showNow forces an ad whether or not the counter was due, and the event has still been
        // counted above.
        if (calculatedNeedShowAds.not() && showNow.not()) {
            return false
        }
        // Copied to a local so that a load callback changing the field cannot change which ad is
        // shown.
        val readyAd = this.mInterstitialAd
        if (readyAd != null) {
            showLog("On AdMob InterstitialAd isReady and show")
            showLoadedInterstitialAd(activity, readyAd, eventType, interstitialAdCallback, impressionExtraTrackingInfo)
        } else {
            // With no cached ad, the ad appears when the load completes, after this method has
            // already returned true.
            loadInterstitialAd(interstitialAdCallback) { ad ->
                showLoadedInterstitialAd(activity, ad, eventType, interstitialAdCallback, impressionExtraTrackingInfo)
            }
        }
        return true
    }

    private fun loadInterstitialAd(
        interstitialAdCallback: InterstitialAdCallback? = null,
        onLoaded: ((InterstitialAd) -> Unit)? = null
    ) {
        // Each call starts its own request. The loaded ad is stored in mInterstitialAd even when
        // onLoaded also shows it at once.
        InterstitialAd.load(
            context,
            interstitialUnitId,
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    showLog("On AdMob InterstitialAd Loaded")
                    mInterstitialAd = ad
                    // When onLoaded shows the ad, showLoadedInterstitialAd clears mInterstitialAd
                    // again, so an ad that has been shown does not stay cached.
                    onLoaded?.invoke(ad)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    handleExecption(RuntimeException("AdMob InterstitialAd failed to load, just ignore!, " + error.message))
                    // Failure still calls onClosed so that a caller waiting on the ad goes on. For
                    // preloads the callback is null.
                    interstitialAdCallback?.onClosed()
                }
            })
    }

    private fun showLoadedInterstitialAd(
        activity: Activity,
        ad: InterstitialAd,
        eventType: String,
        interstitialAdCallback: InterstitialAdCallback?,
        impressionExtraTrackingInfo: Map<String, String>
    ) {
        // Set before show so that this showing's impression, click and close events reach this
        // eventType and callback.
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdImpression() {
                showLog("On AdMob InterstitialAd showed")
                logEventTracking(AdInterstitialImpression(eventType, impressionExtraTrackingInfo))
                interstitialAdCallback?.onImpression()
            }

            override fun onAdClicked() {
                logEventTracking(VulcanAdClickEvent("interstitial"))
                counterAdsCallback?.onAdsClick()
            }

            override fun onAdDismissedFullScreenContent() {
                showLog("On AdMob InterstitialAd is hidden, pre-load the next ad")
                // Preloads the next interstitial right after dismissal so the next due event can
                // show one at once.
                loadInterstitialAd()
                interstitialAdCallback?.onClosed()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                handleExecption(RuntimeException("AdMob InterstitialAd failed to display, just ignore!, " + error.message))
                loadInterstitialAd()
                // A display failure is handled like a close, so the caller's flow continues.
                interstitialAdCallback?.onClosed()
            }
        })
        // An AdMob interstitial shows once; the reference is dropped before it is shown.
        this.mInterstitialAd = null
        ad.show(activity)
    }

    /**
     * Reuses a banner already in the container, or creates one with the height from
     * R.dimen.banner_height. The listener and a new request are applied on every call, and with
     * ads off the container is emptied.
     */
    fun setupBannerAds(
        pageName: String,
        adContainer: ViewGroup,
        bannerAdCallback: BannerAdCallback? = null,
        bannerExtraTrackingInfo: BannerExtraTrackingInfo = BannerExtraTrackingInfo()
    ) {
        if (this.isShowAds) {
            var view: AdView? = null
            if (adContainer.childCount > 0) {
                try {
                    // The first child is taken to be the banner. If it is another type of view,
                    // the cast throws and is logged, and no request is made.
                    view = adContainer[0] as AdView
                } catch (e: Exception) {
                    handleExecption(e)
                }
            } else {
                // Full width with a fixed height from resources, so the container holds the
                // banner's space before the ad loads.
                view = AdView(context)
                view.setAdUnitId(this.bannerId)
                view.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    adContainer.context.resources.getDimensionPixelSize(R.dimen.banner_height)
                )
                adContainer.addView(view)
            }

            // Replacing the listener on a reused banner drops the earlier page's callbacks and
            // tracking info.
            view?.setAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    bannerAdCallback?.onBannerAdLoaded(true)
                }

                override fun onAdImpression() {
                    logEventTracking(
                        AdBannerImpression(
                            pageName, bannerExtraTrackingInfo.impressionExtraTrackingInfo
                        )
                    )
                    bannerAdCallback?.onBannerAdImpression()
                }

                override fun onAdClicked() {
                    logEventTracking(
                        AdBannerClick(
                            pageName, bannerExtraTrackingInfo.clickExtraTrackingInfo
                        )
                    )
                    // A click is reported to the caller as opening the banner, then tracked as a
                    // banner click and passed to the counter callback as well.
                    bannerAdCallback?.onBannerAdOpen()
                    logEventTracking(VulcanAdClickEvent("banner"))
                    counterAdsCallback?.onAdsClick()
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    // The failed banner is removed so the container collapses, and the next call
                    // creates a new AdView.
                    if (adContainer.childCount > 0) {
                        adContainer.removeViewAt(0)
                    }
                    bannerAdCallback?.onBannerAdLoaded(false)
                }
            })
            if (view != null) {
                bannerAdCallback?.onRequestBannerAd()
                view.loadAd(AdRequest.Builder().build())
            }
        } else {
            // With ads off, any earlier banner is removed so no empty slot remains.
            if (adContainer.childCount > 0) {
                adContainer.removeAllViews()
            }
        }
    }

    /**
     * Returns true only when a loaded open-app ad is shown now; in every other case it starts a
     * new load for a later call.
     */
    fun showOpenAppAds(
        activity: Activity,
        onAdsShowingForOpenAds: ((Boolean) -> Unit)? = null,
        onAdsDismissForOpenAds: (() -> Unit)? = null,
    ): Boolean {
        val ad = appOpenAd
        // Example: an ad loaded five hours ago fails the four-hour test and is reloaded instead of
        // shown.
        if (isShowingAd || ad == null || !wasLoadTimeLessThanNHoursAgo(4)) {
            showLog("Open app ads: Can not show ad.")
            // A stale ad stays in appOpenAd until a successful load replaces it.
            loadOpenAppAd()
            return false
        }
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                // The flag is set when the ad appears, not before show(), so a failure to show
                // never leaves it true.
                isShowingAd = true
                onAdsShowingForOpenAds?.invoke(true)
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                showLog("Open app ads: AdError = " + error.message)
                // The failed ad is dropped and a replacement is loaded so a later call can show a
                // fresh one.
                appOpenAd = null
                loadOpenAppAd()
                onAdsShowingForOpenAds?.invoke(false)
            }

            override fun onAdDismissedFullScreenContent() {
                // The shown ad is used only once, so it is released and a new one is loaded.
                appOpenAd = null
                isShowingAd = false
                loadOpenAppAd()
                onAdsDismissForOpenAds?.invoke()
            }
        })
        showLog("Open app ads: Will show ad.")
        ad.show(activity)
        return true
    }

    fun setUpCounterAdsCallback(callback: CounterAdCallback?) {
        // Passing null stops click forwarding; the clicks are still tracked.
        this.counterAdsCallback = callback
    }

    private fun loadOpenAppAd() {
        AppOpenAd.load(
            context,
            openAppAdsId ?: "YOUR_AD_UNIT_ID",
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    // Recorded for the freshness check in showOpenAppAds.
                    loadTime = Date().time
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    // On failure appOpenAd keeps its previous value, which may be null.
                    showLog("Open app ads: LoadAdError = " + error.message)
                }
            })
    }

    /**
     * True while the last open-app load is younger than numHours hours, measured in wall-clock
     * milliseconds, so a change to the device clock shifts the result.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference: Long = Date().time - loadTime
        // One hour is 3,600,000 ms, so for numHours 4 the limit is 14,400,000 ms.
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }
}
