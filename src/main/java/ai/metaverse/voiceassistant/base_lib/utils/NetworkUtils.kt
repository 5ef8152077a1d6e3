/*
 * Turns the system's default-network callbacks into LiveData. Each call builds a new LiveData with
 * its own callback, which is registered while the LiveData has active observers and unregistered
 * when it has none.
 */
package ai.metaverse.voiceassistant.base_lib.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

import androidx.lifecycle.LiveData

object NetworkUtils {

    /**
     * Holds true while the device has a connected network. The state is read when the first
     * observer becomes active, then followed through the default-network callback.
     */
    fun getNetworkLiveData(context: Context): LiveData<Boolean> {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return object : LiveData<Boolean>() {
            private val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // postValue is used because network callbacks arrive on a thread other than
                    // the main one.
                    postValue(true)
                }

                override fun onLost(network: Network) {
                    postValue(false)
                }
            }

            override fun onActive() {
                @Suppress("DEPRECATION")
                val connected = connectivityManager.activeNetworkInfo?.isConnected == true
                // Only a change is set, so observers are not told the same state on every start.
                if (value != connected) value = connected
                // This registration pairs with the unregister in onInactive, because registering
                // the same callback object twice throws.
                connectivityManager.registerDefaultNetworkCallback(callback)
            }

            override fun onInactive() {
                connectivityManager.unregisterNetworkCallback(callback)
            }
        }
    }
}
