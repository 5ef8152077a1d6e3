/*
 * Asks the user once per install to rate the app. onEvent counts each configured event type in
 * private preferences. The first count to reach its type's threshold sets a shared asked flag,
 * logs a rating_request event and shows a dialog whose rate button opens the store page. Once the
 * flag is set, no event is counted again.
 */
package co.solvaza.library.managers

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import co.solvaza.library.R

/**
 * threshold is mutable so updateRatingThreshold can change it after the manager is built.
 */
data class RatingEventInfo(val name: String, var threshold: Int)

/**
 * Counts the rating events of each name. When a count reaches its threshold the user is asked once
 * to rate the app on the store.
 */
class ClientRatingManager(
    application: Application,
    ratingEventInfoList: List<RatingEventInfo>,
) {

    private val preferences =
        application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * If two entries share a name, the later one wins.
     */
    private val ratingEvents = ratingEventInfoList.associateBy { it.name }

    fun updateRatingThreshold(name: String, threshold: Int) {
        // An unknown name is ignored; a new threshold applies from the next event on.
        ratingEvents[name]?.threshold = threshold
    }

    fun onEvent(
        type: String,
        activity: Activity,
        pageName: String,
        flow: String,
        extraInfo: Map<String, String>
    ) {
        // Types not in the list are never counted and never trigger the request.
        val ratingEvent = ratingEvents[type] ?: return
        if (preferences.getBoolean(KEY_ASKED, false)) {
            return
        }
        // Counts persist across launches under the event's own name. Example: a threshold of 3
        // asks on the third event; a threshold of 0 or less asks on the first.
        val count = preferences.getInt(type, 0) + 1
        preferences.edit().putInt(type, count).apply()
        if (count >= ratingEvent.threshold) {
            // The flag is saved before the dialog shows, so choosing later or dismissing the
            // dialog never leads to a second request.
            preferences.edit().putBoolean(KEY_ASKED, true).apply()
            logEventTracking(
                EventInfo("rating_request", mapOf("page_name" to pageName, "flow" to flow) + extraInfo)
            )
            askForRating(activity)
        }
    }

    private fun askForRating(activity: Activity) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.rating_request_title)
            .setMessage(R.string.rating_request_message)
            .setPositiveButton(R.string.rating_request_rate) { _, _ -> openStorePage(activity) }
            .setNegativeButton(R.string.rating_request_later, null)
            .show()
    }

    private fun openStorePage(activity: Activity) {
        // The market link opens the store app; when no activity handles it, the web page opens
        // instead.
        try {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}"))
            )
        } catch (ex: ActivityNotFoundException) {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}")
                )
            )
        }
    }

    companion object {
        private const val PREFERENCES_NAME = "solvaza_rating_manager"
        private const val KEY_ASKED = "rating_asked"
    }
}
