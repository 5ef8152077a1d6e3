/*
 * Carries a nullable ScreenType, with value equality from the data class.
 */
package ai.metaverse.voiceassistant.base_lib.localevent

data class CloseStore(val fromScreen: ScreenType?)
