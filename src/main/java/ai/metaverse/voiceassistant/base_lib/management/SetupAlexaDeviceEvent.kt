/*
 * Builds a setup_device_alexa EventInfo with device and button parameters; button defaults to
 * start.
 */
package ai.metaverse.voiceassistant.base_lib.management

import co.solvaza.library.managers.EventInfo

class SetupAlexaDeviceEvent(deviceName: String, button: String = "start") : EventInfo(
    "setup_device_alexa",
    mapOf(
        "device" to deviceName,
        "button" to button
    )
)
