/*
 * Builds a setup_group_google EventInfo whose only parameter is the item name.
 */
package ai.metaverse.voiceassistant.base_lib.management

import co.solvaza.library.managers.EventInfo

class SetupGoogleGroupEvent(itemName: String) : EventInfo(
    "setup_group_google",
    mapOf(
        "item" to itemName,
    )
)
