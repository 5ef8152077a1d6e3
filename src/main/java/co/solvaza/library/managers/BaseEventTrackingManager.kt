/*
 * Wraps the Firebase Analytics instance of the given context. Events go out with their text
 * parameters packed into a bundle, and two fixed user properties carry the app version and the
 * segment. Other code reaches it through the companion's instance, which stays null until
 * something sets it.
 */
package co.solvaza.library.managers

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends events and user properties to analytics. BaseApplication creates it and sets instance.
 */
class BaseEventTrackingManager(context: Context) {

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    fun logEvent(eventInfo: EventInfo) {
        val bundle = Bundle()
        // Each value is put as a string under its key; an empty map sends the event with an empty
        // bundle.
        eventInfo.params.forEach { (key, value) -> bundle.putString(key, value) }
        firebaseAnalytics.logEvent(eventInfo.name, bundle)
    }

    fun setUserProperties(version: String, segment: String) {
        firebaseAnalytics.setUserProperty(USER_PROPERTY_VERSION, version)
        firebaseAnalytics.setUserProperty(USER_PROPERTY_SEGMENT, segment)
    }

    companion object {
        private const val USER_PROPERTY_VERSION = "app_version"
        private const val USER_PROPERTY_SEGMENT = "user_segment"

        var instance: BaseEventTrackingManager? = null
    }
}
