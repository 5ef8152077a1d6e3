/*
 * Lists selectable devices under a banner ad and saves the user's pick. It works in one of two
 * modes, chosen in setupView by whether a device was stored earlier. That choice goes into the
 * view model's isFromSetting, which sets the toolbar and what a tap does. In first-run mode a tap
 * opens the home screen and closes this one; from the settings it only moves the list's selection.
 * Device data flows from the view model's allDevice into the adapter, and savedDeviceBefore is
 * paired with it to restore an earlier selection.
 */
package ai.metaverse.voiceassistant.features.selectdevice

import ai.metaverse.voiceassistant.BannerAdsScreen
import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.base.BaseActivity
import ai.metaverse.voiceassistant.base_lib.utils.setOnSingleClickListener
import ai.metaverse.voiceassistant.databinding.ActivitySelectDeviceBinding
import ai.metaverse.voiceassistant.features.main.HomeActivity
import ai.metaverse.voiceassistant.model.Device
import ai.metaverse.voiceassistant.utils.setTranslucentStatusBar
import ai.metaverse.voiceassistant.utils.setupBanner

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.view.isVisible
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.MultiAdsManager

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectDeviceActivity :
    BaseActivity<ActivitySelectDeviceBinding>(ActivitySelectDeviceBinding::class.java) {

    companion object {
        /**
         * With a null context nothing is started.
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, SelectDeviceActivity::class.java))
        }
    }

    override val viewModel: SelectDeviceViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTranslucentStatusBar()
    }

    private val multiAdsManager: MultiAdsManager by inject()
    private val billingClientManager: BillingClientManager by inject()
    /**
     * The adapter is built when the activity is constructed, but taps only arrive after setupView
     * has set isFromSetting. Coming-soon devices are not saved, yet they still go through the
     * navigation and logging below. If isFromSetting were still null, the save would treat the tap
     * as coming from the settings and no navigation would run.
     */
    val adapter = DeviceListAdapter {
        if (!it.isComingSoon) {
            viewModel.saveSelectedDevice(it, viewModel.isFromSetting.value ?: true)
        }
        viewModel.isFromSetting.value?.let { isFromSetting ->
            if (isFromSetting) selectItemFromSetting(it) else {
                HomeActivity.start(this, true)
                finish()
            }
        }
        viewModel.logEventTracking(it)
    }

    /**
     * The mode is written before observeResponse attaches its observers, so the toolbar observer
     * receives the current value once the activity is started.
     */
    override fun setupView(savedInstanceState: Bundle?) = with(viewbinding) {
        // A device stored earlier means the screen was opened from the settings
        val savedPrefixCommand = viewModel.getSelectedDeviceFromLocal()
        if (!savedPrefixCommand.isNullOrEmpty()) {
            viewModel.isFromSetting.value = true
            viewModel.savedDeviceBefore.value = Device.DeviceID.fromPrefixCommand(savedPrefixCommand)
        } else {
            viewModel.isFromSetting.value = false
        }

        setupRecyclerView(rvDevice)
        adView.setupBanner(this@SelectDeviceActivity,
            multiAdsManager,
            billingClientManager,
            BannerAdsScreen.SELECT_DEVICE)
        viewModel.getAllDevice()
        toolbarLayout.ivRight.isVisible = false
        observeResponse()
    }

    private fun selectItemFromSetting(device: Device) {
        adapter.setSelection(device.deviceId)
    }

    private fun observeResponse() {
        viewModel.allDevice.observe(this) {
            it.getContentIfNotHandled()?.let { listData ->
                adapter.updateData(listData)
            }
        }
        viewModel.isFromSetting.observe(this) { isFromSetting ->
            isFromSetting?.let {
                with(viewbinding.toolbarLayout) {
                    ivRight.isVisible = false
                    if (isFromSetting) {
                        tvHeaderLeft.setText(R.string.sw_device)
                        ivLeft.setImageResource(R.drawable.ic_arrow_back)
                        // Only the settings mode gives the left icon a click handler; in first-run
                        // mode the home icon gets none here.
                        ivLeft.setOnSingleClickListener { finish() }
                    } else {
                        tvHeaderLeft.setText(R.string.welcome_home_title)
                        ivLeft.setImageResource(R.drawable.ic_home)
                    }
                }
            }

        }

        // Collected in the activity's lifecycle scope. combine waits until both sources have a
        // value, then runs again on each later emission from either one, so the saved selection is
        // applied again after the list is refreshed.
        lifecycleScope.launch {
            viewModel.savedDeviceBefore.asFlow().combine(viewModel.allDevice.asFlow()) { savedDevice, devices -> savedDevice to devices }
                .collect { (savedDeviceBefore, allDevice) ->
                    allDevice.getContentIfNotHandled()?.let {
                        adapter.updateData(it)
                    }
                    if (savedDeviceBefore != null) adapter.setSelection(savedDeviceBefore)
                }
        }
    }

    private fun setupRecyclerView(rvDevice: RecyclerView) {
        rvDevice.adapter = adapter
    }
}
