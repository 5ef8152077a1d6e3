/*
 * Fixed "setting_action" EventInfo with button "Premium Access"; it takes no arguments, so every
 * instance carries the same data.
 */
package ai.metaverse.voiceassistant.base_lib.management

import co.solvaza.library.managers.EventInfo

class PremiumAccessButtonEvent : EventInfo(
    "setting_action",
    mapOf("button" to "Premium Access")
)
