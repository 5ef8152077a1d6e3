/*
 * MultiAdsManager keeps up to one AdsManager and one AdsMaxManager and sends every ad call to the
 * one that matches the ad type recorded by the most recent setup call. Either setup method records
 * the type first, builds and initialises the matching backend only when it is absent or forced,
 * and then pushes the interstitial thresholds through the same dispatch. After that, initAds hands
 * over the counter callback, and the show, banner and flag methods forward to the active backend.
 * A backend built earlier for the other type is kept but ignored once the type changes. Before any
 * setup, every dispatcher takes its null branch and does nothing or returns false.
 */
package co.solvaza.library.managers

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import co.solvaza.library.extension.handleExecption
import co.solvaza.library.extension.showLog
import javax.inject.Inject

class MultiAdsManager @Inject constructor(val context: Context) {

    /**
     * Null until a setup method runs, and every dispatcher below branches on it, so a setup call
     * with the other type redirects all later calls without discarding the backend already built.
     */
    private var adsTypeCurrent: AdsType? = null
    private var adsManager: AdsManager? = null
    private var adsMaxManager: AdsMaxManager? = null

    /**
     * This is stored here and reaches a backend only inside initAds, so a callback set after
     * initAds stays unused until initAds is called again.
     */
    protected var counterAdsCallback: CounterAdCallback? = null

    fun setUpCounterAdsCallback(callback: CounterAdCallback) {
        this.counterAdsCallback = callback
    }

    enum class AdsType {
        ADMOB,
        ADMAX;
    }

    /**
     * If a backend of this type already exists and force is false, it is kept with its original
     * ids and show flag, and the new ids are ignored. Only the threshold map is applied again. For
     * example, two ADMOB calls with different bannerId values and force false leave the first
     * bannerId in use.
     */
    fun setupManager(
        adsType: AdsType,
        adsInterstitialAdThreshold: Map<String, Int> = mutableMapOf(),
        isShowAds: Boolean,
        isTesting: Boolean,
        interstitialUnitId: String,
        bannerId: String,
        rewardAdsId: String? = null,
        openAppAdsId: String? = null,
        isSingleInterAdMode: Boolean = true,
        nativeAdsId: String? = null,
        force: Boolean,
    ) {
        this.adsTypeCurrent = adsType
        when (adsType) {
            AdsType.ADMOB -> {
                // force replaces the existing instance even when one is present, and init runs on
                // the new object.
                if (adsManager == null || force) {
                    adsManager = AdsManager(
                        context = context,
                        adsInterstitialAdThreshold = adsInterstitialAdThreshold,
                        isShowAds = isShowAds,
                        isTesting = isTesting,
                        interstitialUnitId = interstitialUnitId,
                        bannerId = bannerId,
                        rewardAdsId = rewardAdsId,
                        openAppAdsId = openAppAdsId,
                        isSingleInterAdMode = isSingleInterAdMode,
                        nativeAdsId = nativeAdsId,
                    ).apply {
                        this.init()
                    }
                }
            }

            AdsType.ADMAX -> {
                if (adsMaxManager == null || force) {
                    adsMaxManager = AdsMaxManager(
                        context = context,
                        adsInterstitialAdThreshold = adsInterstitialAdThreshold,
                        isShowAds = isShowAds,
                        isTesting = isTesting,
                        interstitialUnitId = interstitialUnitId,
                        bannerId = bannerId,
                        rewardAdsId = rewardAdsId,
                        openAppAdsId = openAppAdsId,
                        isSingleInterAdMode = isSingleInterAdMode,
                        nativeAdsId = nativeAdsId,
                    ).apply {
                        this.init()
                    }
                }
            }
        }
        // This runs after adsTypeCurrent was set above, so the thresholds reach the backend for
        // adsType. It runs even when no backend was rebuilt.
        updateInterstitialAdsThreshold(adsInterstitialAdThreshold)
    }

    /**
     * Works like setupManager, but each event maps to a pair of ints. The backend is constructed
     * with an empty single-value map, and the pairs are applied afterwards through the first-usage
     * update.
     */
    fun setupManagerWithAdsFirstUsage(
        adsType: AdsType,
        adsInterstitialAdThreshold: Map<String, Pair<Int, Int>> = mutableMapOf(),
        isShowAds: Boolean,
        isTesting: Boolean,
        interstitialUnitId: String,
        bannerId: String,
        rewardAdsId: String? = null,
        openAppAdsId: String? = null,
        isSingleInterAdMode: Boolean = true,
        nativeAdsId: String? = null,
        force: Boolean,
    ) {
        this.adsTypeCurrent = adsType
        when (adsType) {
            AdsType.ADMOB -> {
                if (adsManager == null || force) {
                    // Starts from an empty threshold map, because the pair thresholds are set only
                    // at the end of this method.
                    adsManager = AdsManager(
                        context = context,
                        adsInterstitialAdThreshold = mutableMapOf(),
                        isShowAds = isShowAds,
                        isTesting = isTesting,
                        interstitialUnitId = interstitialUnitId,
                        bannerId = bannerId,
                        rewardAdsId = rewardAdsId,
                        openAppAdsId = openAppAdsId,
                        isSingleInterAdMode = isSingleInterAdMode,
                        nativeAdsId = nativeAdsId
                    ).apply {
                        this.init()
                    }
                }
            }

            AdsType.ADMAX -> {
                if (adsMaxManager == null || force) {
                    adsMaxManager = AdsMaxManager(
                        context = context,
                        adsInterstitialAdThreshold = mutableMapOf(),
                        isShowAds = isShowAds,
                        isTesting = isTesting,
                        interstitialUnitId = interstitialUnitId,
                        bannerId = bannerId,
                        rewardAdsId = rewardAdsId,
                        openAppAdsId = openAppAdsId,
                        isSingleInterAdMode = isSingleInterAdMode,
                        nativeAdsId = nativeAdsId
                    ).apply {
                        this.init()
                    }
                }
            }
        }

        updateInterstitialAdsThresholdWithFirstInitUsage(adsInterstitialAdThreshold)
    }

    /**
     * Runs init again on the active backend, which already ran init once when setup built it. This
     * is the only place the counter callback is passed on. When no type has been set, nothing
     * happens.
     */
    fun initAds() {
        when (this.adsTypeCurrent) {
            AdsType.ADMOB -> {
                adsManager?.setUpCounterAdsCallback(counterAdsCallback)
                adsManager?.init()
            }

            AdsType.ADMAX -> {
                adsMaxManager?.setUpCounterAdsCallback(counterAdsCallback)
                adsMaxManager?.init()
            }

            null -> {

            }
        }
    }

    /**
     * Changes only the active backend, so the other backend keeps its own flag if the type is
     * switched back later.
     */
    fun setShowAd(value: Boolean) {
        when (this.adsTypeCurrent) {
            AdsType.ADMOB -> {
                adsManager?.isShowAds = value
            }

            AdsType.ADMAX -> {
                adsMaxManager?.isShowAds = value
            }

            null -> {
            }
        }
    }

    /**
     * Reports false both before any setup and when the active type has no backend, so false does
     * not by itself mean that ads were turned off.
     */
    fun isShowAds(): Boolean {
        return when (this.adsTypeCurrent) {
            AdsType.ADMOB -> {
                adsManager?.isShowAds ?: false
            }

            AdsType.ADMAX -> {
                adsMaxManager?.isShowAds ?: false
            }

            null -> {
                false
            }
        }
    }

    /**
     * Does nothing until a type is set, so calling it before setup loses the map.
     */
    fun updateInterstitialAdsThreshold(map: Map<String, Int>,) {
        when (this.adsTypeCurrent) {
            AdsType.ADMOB -> {
                adsManager?.updateInterstitialAdsThreshold(map)
            }

            AdsType.ADMAX -> {
                adsMaxManager?.updateInterstitialAdsThreshold(map)
            }

            null -> {

            }
        }
    }

    fun updateInterstitialAdsThresholdWithFirstInitUsage(
        map: Map<String, Pair<Int, Int>>
    ){
        when (this.adsTypeCurrent) {
            AdsType.ADMOB -> {
                adsManager?.updateInterstitialAdsThresholdWithFirstInitUsage(map)
            }

            AdsType.ADMAX -> {
                adsMaxManager?.updateInterstitialAdsThresholdWithFirstInitUsage(map)
            }

            null -> {

            }
        }
    }

    /**
     * Returns the backend's own result, or false when the active backend is null. No exception is
     * thrown here.
     */
    fun showInterstitialAd(
        activity: Activity,
        eventType: String,
        showNow: Boolean = false,
        interstitialAdCallback: InterstitialAdCallback? = null,
        impressionExtraTrackingInfo: Map<String, String> = emptyMap()
    ): Boolean {
        return when (this.adsTypeCurrent) {
            AdsType.ADMOB -> {
                adsManager?.showInterstitialAd(
                    activity,
                    eventType,
                    showNow,
                    interstitialAdCallback,
                    impressionExtraTrackingInfo
                ) ?: false
            }

            AdsType.ADMAX -> {
                adsMaxManager?.showInterstitialAd(
                    activity,
                    eventType,
                    showNow,
                    interstitialAdCallback,
                    impressionExtraTrackingInfo
                ) ?: false
            }

            // With no type set, the failure is logged and passed to handleExecption, and the
            // caller gets false.
            null -> {
                "Need init ads type".showLog()
                handleExecption(Exception("Need init ads type"))
                false
            }
        }
    }

    /**
     * Like showInterstitialAd, a missing type is logged and reported rather than thrown, and a
     * null backend silently skips the banner.
     */
    fun setupBannerAds(
        pageName: String,
        adContainer: ViewGroup,
        bannerAdCallback: BannerAdCallback? = null,
        bannerExtraTrackingInfo: BannerExtraTrackingInfo = BannerExtraTrackingInfo()
    ){
        when (this.adsTypeCurrent) {
            AdsType.ADMOB -> {
                adsManager?.setupBannerAds(
                    pageName,
                    adContainer,
                    bannerAdCallback,
                    bannerExtraTrackingInfo
                )
            }

            AdsType.ADMAX -> {
                adsMaxManager?.setupBannerAds(
                    pageName,
                    adContainer,
                    bannerAdCallback,
                    bannerExtraTrackingInfo
                )
            }

            null -> {
                "Need init ads type".showLog()
                handleExecption(Exception("Need init ads type"))
            }
        }
    }

    /**
     * Only the callback that matches the active type can run, so at most one is invoked. None runs
     * when the type is unset or that backend is null.
     */
    fun fetchCurrentAds(
        onAdsModManager: ((AdsManager) -> Unit)? = null,
        onAdsMaxManager: ((AdsMaxManager) -> Unit)? = null
    ) {
        when (this.adsTypeCurrent) {
            AdsType.ADMOB -> {
                adsManager?.let { admodManager ->
                    onAdsModManager?.invoke(admodManager)
                }
            }

            AdsType.ADMAX -> {
                adsMaxManager?.let { adsMaxManager ->
                    onAdsMaxManager?.invoke(adsMaxManager)
                }
            }

            null -> {
            }
        }
    }

    /**
     * The nullable result separates the cases: false when no type is set, null when the type is
     * set but its backend was never built, and otherwise the backend's answer.
     */
    fun showOpenAppAds(
        activity: Activity,
        onAdsShowing: ((Boolean) -> Unit)? = null,
        onAdsDismiss: (() -> Unit)? = null
    ): Boolean? {
        return when (this.adsTypeCurrent) {
            AdsType.ADMOB -> {
                adsManager?.showOpenAppAds(activity, onAdsShowing, onAdsDismiss)
            }

            AdsType.ADMAX -> {
                // The AdsMaxManager variant receives no Activity, so the activity argument is used
                // only on the ADMOB path.
                adsMaxManager?.showOpenAppAds(onAdsShowing, onAdsDismiss)
            }

            null -> {
                false
            }
        }
    }
}
