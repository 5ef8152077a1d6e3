/*
 * Builds a choose_device EventInfo whose only parameter is the device name.
 */
package ai.metaverse.voiceassistant.base_lib.management

import co.solvaza.library.managers.EventInfo

class WelcomeHomeEvent(deviceName: String) : EventInfo(
    "choose_device",
    mapOf(
        "device" to deviceName
    )
)
