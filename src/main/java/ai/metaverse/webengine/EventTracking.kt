/*
 * Defines analytics events for the Alexa setup flow, each sending one string under the shared
 * button key.
 */
package ai.metaverse.webengine

import co.solvaza.library.managers.EventInfo

object EventTracking {
    private const val buttonKey = "button"

    data class AlexaSetupSuccess(val button: String) : EventInfo(
        "alexa_setup_successfull",
        mapOf(buttonKey to button)
    )

    data class AlexaSetupNow(val button: String) : EventInfo(
        "alexa_setup_now",
        mapOf(buttonKey to button)
    )

    data class AlexaSetupDone(val button: String) : EventInfo(
        "alexa_setup_done",
        mapOf(buttonKey to button)
    )
    /**
     * Stores the action text under the same button key as the other events.
     */
    data class AlexaAction(val action : String) : EventInfo(
        "alexa_amazon_action",
        mapOf(buttonKey to action)
    )
}
