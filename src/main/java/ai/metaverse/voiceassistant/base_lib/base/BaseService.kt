/*
 * Gives services a foreground-start helper and an RxBus listener id. startForeground creates a
 * notification channel on Android O and above, builds an ongoing, minimum-priority notification
 * for that channel and promotes the service under the given id. Binding is not supported, because
 * onBind returns null.
 */
package ai.metaverse.voiceassistant.base_lib.base

import ai.metaverse.voiceassistant.base_lib.R
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import co.solvaza.library.managers.RxBus
import co.solvaza.library.managers.RxBusListener

open class BaseService : Service(), RxBusListener {
    /**
     * Fetched from RxBus on first use, then reused for the service's lifetime.
     */
    private val uuid: Int by lazy { RxBus.getNewUUID() }

    fun startForeground(channelId: String, channelName: String, serviceId: Int) {

        // Channels exist only from Android O; on older versions the builder ignores the channel
        // id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(channelId, channelName)
        }
        val notification = NotificationCompat.Builder(this, channelId)
            .setOngoing(true)
            .setSmallIcon(R.drawable.ic_lifetime)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .build()
        startForeground(serviceId, notification)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(channelId: String, channelName: String): String {
        val chan = NotificationChannel(
            channelId,
            channelName, NotificationManager.IMPORTANCE_HIGH
        )
        chan.lightColor = Color.BLUE
        // This replaces the HIGH importance given to the constructor, so the channel is registered
        // with IMPORTANCE_NONE.
        chan.importance = NotificationManager.IMPORTANCE_NONE
        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val service = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        service.createNotificationChannel(chan)
        return channelId
    }

    override fun getViewUUID(): Int {
        return uuid
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
