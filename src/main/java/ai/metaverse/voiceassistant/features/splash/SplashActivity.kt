/*
 * Shows the splash screen, loads the supported language list, then routes to the next screen. The
 * remote list is requested after three seconds and comes back through the view model's LiveData,
 * which observeResponse watches; an error leads to one retry from the bundled file. The next
 * screen depends on whether a voice device is already stored.
 */
package ai.metaverse.voiceassistant.features.splash

import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.base.BaseActivity
import ai.metaverse.voiceassistant.base_lib.data.remote.response.BaseStatus
import ai.metaverse.voiceassistant.databinding.ActivitySplashBinding
import ai.metaverse.voiceassistant.features.main.HomeActivity
import ai.metaverse.voiceassistant.features.onboarding.OnBoardingActivity
import ai.metaverse.voiceassistant.features.selectdevice.SelectDeviceActivity
import ai.metaverse.voiceassistant.features.selectdevice.SelectDeviceViewModel
import ai.metaverse.voiceassistant.model.Device

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity : BaseActivity<ActivitySplashBinding>(ActivitySplashBinding::class.java) {
    override val viewModel: SplashViewModel by inject()
    val selectViewModel: SelectDeviceViewModel by viewModel()
    /**
     * Set before the local fallback starts, so a second ERROR moves on to the next screen instead
     * of loading the file again.
     */
    private var isLocalLangLoaded = false

    override fun setupView(savedInstanceState: Bundle?) {
        // Fetch the supported languages after a short splash delay
        lifecycleScope.launch(Dispatchers.IO) {
            // The coroutine waits 3000 ms before the request, so observeResponse below is
            // registered well before any result arrives.
            delay(3000)
            viewModel.getSupportLangFromFirebaseStorage()
        }
        observeResponse()
    }

    private fun observeResponse() {
        // Tied to this activity's lifecycle; because the LiveData starts with a value, that
        // initial event is also delivered here when the activity becomes active.
        viewModel.resultFetchSupportLang.observe(this) { data ->
            data.getContentIfNotHandled()?.let { response ->
                when (response.status) {
                    BaseStatus.SUCCESS -> {
                        response.data?.let {
                            // This only sets a default source language; a language already saved
                            // in preferences is left unchanged.
                            viewModel.checkSharePreToSetDefault(it)
                        }
                        goToNextScreen()
                    }
                    // If the remote load fails, the bundled languages file is loaded instead. Its
                    // result comes back through the same LiveData and this observer. It is tried
                    // once; if it fails too, the app goes on without the language list.
                    BaseStatus.ERROR -> {
                        if (!isLocalLangLoaded) {
                            isLocalLangLoaded = true
                            viewModel.getSupportLangFromJsonFileLocal(
                                resources,
                                R.raw.languages
                            )
                        } else {
                            goToNextScreen()
                        }
                    }
                    else -> Unit
                }

            }
        }
    }

    private fun goToNextScreen() {
        // A null or empty stored voice-device string means no device has been chosen yet: Alexa is
        // saved, and Home and onboarding are both started; otherwise only Home opens.
        if (this.viewModel.getSelectedDeviceFromLocal().isNullOrEmpty()){
            goToAppFromOb()
            goToOnBoarding()
        } else{
            goToApp()
        }
    }

    fun goToApp() {
        HomeActivity.start(this)
        finish()
    }

    fun goToSelectDevice() {
        SelectDeviceActivity.start(this)
        finish()
    }

    fun goToAppFromOb() {
        // Saves Alexa, with its icon and name resources, as the selected device.
        selectViewModel.saveSelectedDevice(
            Device(
                deviceId = Device.DeviceID.ALEXA,
                resIdIcon = R.drawable.ic_device_alexa,
                resIdName = R.string.name_device_alexa_echo
            ),false
        )
        HomeActivity.start(this, true)
        finish()
    }

    fun goToOnBoarding() {
        OnBoardingActivity.start(this)
        finish()
    }
}
