/*
 * getReferrerInfo reads the installer's package name and sets it as a Firebase user property. It
 * then records in private preferences that this was done, so later calls return at once.
 */
package co.solvaza.library.managers

import android.app.Application
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Reports once per install which store installed the app, as an analytics user property.
 */
class ReferrerManager(
    private val application: Application,
    private val firebaseAnalytics: FirebaseAnalytics,
) {

    private val preferences =
        application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun getReferrerInfo() {
        if (preferences.getBoolean(KEY_REPORTED, false)) {
            return
        }
        // Uses the deprecated installer lookup, with its warning suppressed.
        @Suppress("DEPRECATION")
        val installer = application.packageManager.getInstallerPackageName(application.packageName)
        // The installer name can be null and is passed on as it is.
        firebaseAnalytics.setUserProperty(USER_PROPERTY_INSTALLER, installer)
        // The flag is set only after reporting, so the report goes out once for as long as these
        // preferences last.
        preferences.edit().putBoolean(KEY_REPORTED, true).apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "solvaza_referrer_manager"
        private const val KEY_REPORTED = "installer_reported"
        private const val USER_PROPERTY_INSTALLER = "installer"
    }
}
