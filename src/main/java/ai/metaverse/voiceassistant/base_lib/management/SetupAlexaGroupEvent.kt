/*
 * Builds a setup_group_alexa EventInfo with item and button parameters; button defaults to start.
 */
package ai.metaverse.voiceassistant.base_lib.management

import co.solvaza.library.managers.EventInfo

class SetupAlexaGroupEvent(itemName: String, button: String = "start") : EventInfo(
    "setup_group_alexa",
    mapOf(
        "item" to itemName,
        "button" to button
    )
)
