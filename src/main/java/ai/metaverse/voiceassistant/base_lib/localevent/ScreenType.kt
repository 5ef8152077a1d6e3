/*
 * Enumerates eight screen kinds; CloseStore and CloseDirectStore hold this type as nullable.
 */
package ai.metaverse.voiceassistant.base_lib.localevent

enum class ScreenType {
    COMMAND, TRANSLATE, SETUP, SETTINGS, HOME, COMMAND_DETAIL, ON_BOARDING, FAVORITE
}
