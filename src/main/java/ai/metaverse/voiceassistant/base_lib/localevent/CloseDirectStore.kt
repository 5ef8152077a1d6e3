/*
 * Holds a nullable ScreenType; equality and copy come from the data class.
 */
package ai.metaverse.voiceassistant.base_lib.localevent

data class CloseDirectStore(val fromScreen: ScreenType?)
