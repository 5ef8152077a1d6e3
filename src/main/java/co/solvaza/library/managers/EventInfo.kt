/*
 * Defines the analytics event type and the functions that send it. Every send goes through
 * logEventTracking, which checks the application's switch and then hands the event to the shared
 * tracking manager. Ad revenue is first turned into an ad_revenue event.
 */
package co.solvaza.library.managers

import co.solvaza.library.objects.TypeAds
import co.solvaza.library.views.BaseApplication
import com.applovin.mediation.MaxAd

/**
 * An analytics event: its name and its parameters, all as text.
 */
open class EventInfo(val name: String, val params: Map<String, String>)

/**
 * Sends the event to analytics, unless the application turns event logging off or tracking has
 * not started yet.
 */
fun logEventTracking(eventInfo: EventInfo) {
    /**
     * Only an explicit false blocks; with no application instance the event still goes on.
     */
    if (BaseApplication.instance?.allowLoggingEventTracking() == false) {
        return
    }
    /**
     * The event is dropped silently while no tracking manager instance is set.
     */
    BaseEventTrackingManager.instance?.logEvent(eventInfo)
}

/**
 * Without its own JVM name, this extension would compile to the same static signature as the
 * function above.
 */
@JvmName("logEventTrackingOf")
fun EventInfo.logEventTracking() {
    logEventTracking(this)
}

/**
 * One paid ad impression: where it came from and what it earned.
 */
fun logEventTrackingRevenue(maxAd: MaxAd?, typeAds: TypeAds) {
    // A null ad logs nothing.
    maxAd ?: return
    logEventTracking(
        EventInfo(
            "ad_revenue",
            mapOf(
                "ad_format" to typeAds.name,
                "ad_unit_id" to maxAd.adUnitId,
                "network_name" to maxAd.networkName,
                "revenue" to maxAd.revenue.toString(),
            )
        )
    )
}
