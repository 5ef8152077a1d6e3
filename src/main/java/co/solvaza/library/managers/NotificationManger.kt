/*
 * Creates the default notification channel on construction and carries the launch activity and
 * small icon for notifications. Instances come only from initInstance, which builds a new manager,
 * and so creates the channel again, on every call. setInstance separately stores one manager in
 * the companion.
 */
package co.solvaza.library.managers

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.DrawableRes
import co.solvaza.library.R

/**
 * Holds what the app's notifications use (the activity they open, their small icon) and creates
 * the notification channel when the manager is created.
 */
class NotificationManger private constructor(
    val application: Application,
    val launchActivity: Class<out Activity>,
    @DrawableRes val smallIcon: Int,
) {

    init {
        // Notification channels exist only from API level O; on older versions nothing is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Uses CHANNEL_ID with default importance and takes the visible name from the
            // library's string resource.
            val channel = NotificationChannel(
                CHANNEL_ID,
                application.getString(R.string.notification_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            val notificationManager =
                application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel whose id already exists does not add a second one.
            notificationManager.createNotificationChannel(channel)
        }
    }

    companion object {
        const val CHANNEL_ID = "solvaza_default_channel"

        private var sharedInstance: NotificationManger? = null

        /**
         * Returns the new manager without storing it; setInstance keeps it.
         */
        fun initInstance(
            application: Application,
            launchActivity: Class<out Activity>,
            @DrawableRes smallIcon: Int
        ): NotificationManger = NotificationManger(application, launchActivity, smallIcon)

        fun setInstance(notificationManger: NotificationManger) {
            sharedInstance = notificationManger
        }
    }
}
