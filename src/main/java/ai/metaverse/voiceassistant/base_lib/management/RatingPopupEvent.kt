/*
 * Data class "rating_impr" EventInfo; buttonValue is kept as a property and also sent under
 * "button".
 */
package ai.metaverse.voiceassistant.base_lib.management

import co.solvaza.library.managers.EventInfo

data class RatingPopupEvent(val buttonValue: String) : EventInfo(
    "rating_impr",
    mapOf("button" to buttonValue)
)
