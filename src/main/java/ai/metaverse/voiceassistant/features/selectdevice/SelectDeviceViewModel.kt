/*
 * Builds the device list for a device-picker screen and stores the chosen device. getAllDevice
 * reads isFromSetting, so that flag must be set before the call. The list is built on the IO
 * dispatcher and published on the main thread through allDevice. saveSelectedDevice writes the
 * device's voice-command prefix to IStorage, getSelectedDeviceFromLocal reads that prefix back,
 * and saveSelectedDevice can also broadcast SwitchDevice over RxBus.
 */
package ai.metaverse.voiceassistant.features.selectdevice

import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.base.BaseViewModel
import ai.metaverse.voiceassistant.base_lib.base.SingleEvent
import ai.metaverse.voiceassistant.base_lib.data.local.IStorage
import ai.metaverse.voiceassistant.base_lib.data.local.SharedPreferencesStorage
import ai.metaverse.voiceassistant.base_lib.localevent.SwitchDevice
import ai.metaverse.voiceassistant.base_lib.management.SettingSwitchDevice
import ai.metaverse.voiceassistant.base_lib.management.WelcomeHomeEvent
import ai.metaverse.voiceassistant.model.Device

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.solvaza.library.managers.logEventTracking
import co.solvaza.library.managers.RxBus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectDeviceViewModel(
    private val pref: IStorage
) : BaseViewModel() {
    /**
     * Holds the latest device list, replaced whole on each getAllDevice call.
     */
    val allDevice = MutableLiveData<SingleEvent<List<Device>>>()

    /**
     * Starts as null. getAllDevice treats null like true and leaves out JBL, while
     * logEventTracking treats null like false and logs the welcome event.
     */
    val isFromSetting = MutableLiveData<Boolean>(null)
    val savedDeviceBefore = MutableLiveData<Device.DeviceID>(null)

    fun getAllDevice() {
        viewModelScope.launch(Dispatchers.IO) {
            // Alexa and Google Nest are always listed, in that order.
            val devices = mutableListOf(
                Device(
                    Device.DeviceID.ALEXA,
                    R.drawable.ic_device_alexa,
                    R.string.name_device_alexa_echo
                ),
                Device(
                    Device.DeviceID.GOOGLE_NEST,
                    R.drawable.ic_device_gg_nest,
                    R.string.name_device_google_nest
                )
            )
            // JBL is offered only when the flag is explicitly false
            if (isFromSetting.value == false) {
                // Example: with isFromSetting false the list is Alexa, Google Nest, JBL; with true
                // or null it holds only the first two.
                devices.add(
                    Device(
                        Device.DeviceID.JBL,
                        R.drawable.ic_device_jbl,
                        R.string.name_device_jbl,
                        true
                    )
                )
            }
            // LiveData.value may only be set on the main thread, hence the switch back from IO.
            withContext(Dispatchers.Main) {
                allDevice.value = SingleEvent(devices)
            }
        }
    }

    fun saveSelectedDevice(item: Device, postEventNotify: Boolean) {
        // Only the prefix string is stored, so each save overwrites any earlier choice.
        pref.setString(SharedPreferencesStorage.PREF_COMMAND_VOICE, item.deviceId.prefixCommandVoice)
        if (postEventNotify) {
            // Skipping the post lets a caller save without notifying SwitchDevice subscribers.
            RxBus.post(SwitchDevice)
        }
    }

    /**
     * Returns null when no device has been saved yet, because null is the default passed in.
     */
    fun getSelectedDeviceFromLocal() = pref.getString(SharedPreferencesStorage.PREF_COMMAND_VOICE, null)

    fun logEventTracking(device: Device) {
        val selectedDevice = device.deviceId.nameForEventLog
        // Only an explicit true counts as the settings flow; false and null both log
        // WelcomeHomeEvent.
        if (isFromSetting.value == true) {
            SettingSwitchDevice(selectedDevice).logEventTracking()
        } else {
            WelcomeHomeEvent(selectedDevice).logEventTracking()
        }
    }
}
