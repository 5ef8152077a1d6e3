/*
 * Builds a "commands_action" EventInfo whose single parameter "item" carries the given string.
 */
package ai.metaverse.voiceassistant.base_lib.management

import co.solvaza.library.managers.EventInfo

class CommandActionEvent(item: String) : EventInfo(
    "commands_action",
    mapOf("item" to item)
)
