/*
 * Builds a setup_device_google EventInfo whose only parameter is the device name.
 */
package ai.metaverse.voiceassistant.base_lib.management

import co.solvaza.library.managers.EventInfo

class SetupGoogleDeviceEvent(deviceName: String) : EventInfo(
    "setup_device_google",
    mapOf(
        "device" to deviceName,
    )
)
