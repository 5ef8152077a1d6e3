/*
 * Wraps one Boolean flag; instances with the same flag compare equal.
 */
package ai.metaverse.voiceassistant.base_lib.localevent

data class EditModeState(val isEnable: Boolean)
