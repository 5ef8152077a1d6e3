/*
 * Pairs an Int title with a SetupType; both fields are read-only vals.
 */
package ai.metaverse.voiceassistant.base_lib.localevent

data class SetupSelected(val title: Int, val setupType: SetupType)
