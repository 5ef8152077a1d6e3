/*
 * Blocks the app with a centered no-connection message until a network returns. onCreate observes
 * the network LiveData with the activity as owner, and the first true finishes the screen. start
 * opens it as single-top, so repeated calls while it is on top reuse the same screen.
 */
package ai.metaverse.voiceassistant.base_lib.utils.network

import ai.metaverse.voiceassistant.base_lib.R
import ai.metaverse.voiceassistant.base_lib.utils.NetworkUtils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

/**
 * Shown while the device is offline; closes itself once a network is connected again.
 */
class NoNetworkActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            setText(R.string.no_network_connection)
        })
        // The LiveData reads the state when the activity starts, so if a network is already up the
        // screen finishes right away.
        NetworkUtils.getNetworkLiveData(this).observe(this) { connected ->
            if (connected) finish()
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(context, NoNetworkActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            )
        }
    }
}
