/*
 * Builds a setting_action EventInfo whose button is fixed to Switch Device, with the given device.
 */
package ai.metaverse.voiceassistant.base_lib.management

import co.solvaza.library.managers.EventInfo

class SettingSwitchDevice(deviceName: String) : EventInfo(
    "setting_action",
    mapOf(
        "button" to "Switch Device",
        "device" to deviceName
    )
)
