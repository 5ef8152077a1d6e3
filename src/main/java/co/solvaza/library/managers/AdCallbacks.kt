/*
 * Listener interfaces for interstitial, banner and ad-click events. Every method defaults to doing
 * nothing, so implementers override only what they need. A data class holds the extra parameters
 * attached to banner tracking.
 */
package co.solvaza.library.managers

interface InterstitialAdCallback {
    fun onClosed() {}

    fun onImpression() {}
}

interface BannerAdCallback {
    fun onBannerAdLoaded(isSuccess: Boolean) {}

    fun onRequestBannerAd() {}

    fun onBannerAdImpression() {}

    fun onBannerAdOpen() {}
}

interface CounterAdCallback {
    fun onAdsClick() {}
}

/**
 * Extra parameters sent with a banner's impression and click events.
 */
data class BannerExtraTrackingInfo(
    val impressionExtraTrackingInfo: Map<String, String> = emptyMap(),
    val clickExtraTrackingInfo: Map<String, String> = emptyMap(),
)
