/*
 * Pairs an icon and a title resource with a command type for a list entry.
 */
package ai.metaverse.voiceassistant.model

import ai.metaverse.voiceassistant.base_lib.localevent.CommandType

data class Command(val resIcon: Int, val title: Int, val commandType: CommandType)
