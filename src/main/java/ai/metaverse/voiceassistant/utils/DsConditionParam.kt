/*
 * A fixed set of seven condition labels; no behavior is attached to any entry.
 */
package ai.metaverse.voiceassistant.utils

enum class DsConditionParam {
    AT_LAUNCH,
    PREMIUM_BANNER,
    ON_BOARDING,
    COMMAND_DETAIL,
    SETUP,
    MINI_DS,
    FAVORITE
}
