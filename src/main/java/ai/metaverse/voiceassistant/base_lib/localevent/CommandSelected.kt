/*
 * Pairs an Int title with a CommandType; equal fields give equal instances.
 */
package ai.metaverse.voiceassistant.base_lib.localevent

data class CommandSelected(val title: Int, val commandType: CommandType)
