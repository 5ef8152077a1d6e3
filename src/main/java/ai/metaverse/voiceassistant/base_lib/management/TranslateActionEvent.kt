/*
 * Builds a translate_action EventInfo with the language and a button fixed to tap_to_talk.
 */
package ai.metaverse.voiceassistant.base_lib.management

import co.solvaza.library.managers.EventInfo

class TranslateActionEvent(langName: String) : EventInfo(
    "translate_action",
    mapOf(
        "language" to langName,
        "button" to "tap_to_talk"
    )
)
