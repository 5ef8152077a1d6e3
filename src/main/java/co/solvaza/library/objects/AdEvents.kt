/*
 * Ad analytics events, each handing EventInfo a fixed event name and a parameter map. In
 * mapOf(...) + extraInfo the right side wins, so an extraInfo entry keyed "event" or "page_name"
 * replaces the fixed value, and an empty extraInfo leaves only that key.
 */
package co.solvaza.library.objects

import co.solvaza.library.managers.EventInfo

/**
 * The event that triggered the interstitial is sent with the caller's extra parameters.
 */
class AdInterstitialImpression(eventType: String, extraInfo: Map<String, String>) : EventInfo(
    "ad_inter_impression",
    mapOf("event" to eventType) + extraInfo
)

class AdBannerImpression(pageName: String, extraInfo: Map<String, String>) : EventInfo(
    "ad_banner_impression",
    mapOf("page_name" to pageName) + extraInfo
)

class AdBannerClick(pageName: String, extraInfo: Map<String, String>) : EventInfo(
    "ad_banner_click",
    mapOf("page_name" to pageName) + extraInfo
)

/**
 * A click on any ad; type is "interstitial" or "banner".
 */
class VulcanAdClickEvent(type: String) : EventInfo(
    "vulcan_ad_click",
    mapOf("type" to type)
)
