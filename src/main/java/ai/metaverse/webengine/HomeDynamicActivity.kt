/*
 * Shows the device setup fragment under a toolbar, in an activity that installs split-module
 * resources when its context is attached. The device type read from the launching intent is handed
 * to the fragment when it is first built. Each resume resets the toolbar to its setup title and
 * back button, then shows the fragment.
 */
package ai.metaverse.webengine

import ai.metaverse.voiceassistant.features.main.HomeActivity
import ai.metaverse.voiceassistant.utils.setTranslucentStatusBar
import ai.metaverse.webengine.databinding.ActivityHomeDynamicBinding
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import co.solvaza.library.managers.RxBus
import co.solvaza.library.managers.RxBusListener
import com.google.android.play.core.splitcompat.SplitCompat

class HomeDynamicActivity : AppCompatActivity(), RxBusListener {
    private var mBinding: ActivityHomeDynamicBinding? = null
    /**
     * Null when the intent has no extras or no device type entry, in which case the fragment is
     * built with null.
     */
    private val deviceType by lazy {
        intent?.extras?.getString(HomeActivity.DEVICE_TYPE, null)
    }

    private val fragment: SetupGeneralDynamicFragment by lazy {
        SetupGeneralDynamicFragment(deviceType)
    }
    /**
     * Created on first access and then kept, so getViewUUID returns one value for this activity
     * instance.
     */
    private val uuid by lazy { RxBus.getNewUUID() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTranslucentStatusBar()
        mBinding = ActivityHomeDynamicBinding.inflate(layoutInflater)
        setContentView(mBinding!!.root)

        // The fragment is added hidden and shown in onResume, so it becomes visible only once the
        // activity resumes. replace drops a fragment restored after a recreation, which has lost
        // its device type.
        supportFragmentManager.beginTransaction().replace(R.id.content, fragment).hide(fragment).commit()
    }

    override fun onResume() {
        // Runs on every resume, so a title set by changeToolbarTitle reverts to the setup text
        // after the activity returns to the foreground.
        handleIconLeftToolbar()
        super.onResume()
        supportFragmentManager.beginTransaction().show(fragment).commit()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Gives this activity access to code and resources from installed split modules, and needs
        // the base context already attached.
        SplitCompat.installActivity(this)

    }

    private fun handleIconLeftToolbar() {
        mBinding?.toolbarLayout?.let { toolbarLayout ->
            toolbarLayout.tvHeaderLeft.text = getString(ai.metaverse.voiceassistant.R.string.string_set_up_devices)
            toolbarLayout.ivLeft.apply {
                setImageResource(ai.metaverse.voiceassistant.R.drawable.ic_app_back_white)
                setOnSingleClickListener {
                    finish()
                }
            }
            toolbarLayout.toolbar.setBackgroundColor(
                resources.getColor(
                    ai.metaverse.voiceassistant.R.color.color_01B5F6
                )
            )
        }
    }

    fun changeToolbarTitle() {
        mBinding?.toolbarLayout?.let { toolbarLayout ->
            toolbarLayout.tvHeaderLeft.text = getString(ai.metaverse.voiceassistant.R.string.string_complete_set_up_devices)
        }
    }


    override fun getViewUUID(): Int {
        return uuid
    }

}

/**
 * Makes the view unclickable for 300 ms after each click, so a quick second tap is ignored; for
 * example, a double tap on back calls finish only once.
 */
fun View.setOnSingleClickListener(action: (v: View) -> Unit) = this.setOnClickListener { view ->
    view.isClickable = false
    action(view)
    view.postDelayed({
        view.isClickable = true
    }, 300)
}
