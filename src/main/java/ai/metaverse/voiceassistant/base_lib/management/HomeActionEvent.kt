/*
 * Builds a "home_action" EventInfo; the screen name is sent under the "button" key.
 */
package ai.metaverse.voiceassistant.base_lib.management

import co.solvaza.library.managers.EventInfo

class HomeActionEvent(screenName: String) : EventInfo(
    "home_action",
    mapOf("button" to screenName)
)
