/*
 * This is a stateless singleton callback, so the same instance can be reused by every caller.
 */
package ai.metaverse.voiceassistant.features.setup.genaralsetup

import ai.metaverse.voiceassistant.features.main.LOADING_VIEW

import co.solvaza.library.managers.RxBus

// Hides the loading view.
internal object StartFlowHideLoading : () -> Unit {
    override fun invoke() {
        // Whatever subscribes to LOADING_VIEW on RxBus performs the actual hiding.
        RxBus.post(LOADING_VIEW(false))
    }
}
