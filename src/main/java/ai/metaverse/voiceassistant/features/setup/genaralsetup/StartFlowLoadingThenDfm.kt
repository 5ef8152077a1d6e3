package ai.metaverse.voiceassistant.features.setup.genaralsetup

import ai.metaverse.voiceassistant.features.main.LOADING_VIEW

import co.solvaza.library.managers.RxBus

// Hides the loading view, then starts the DFM flow.
internal class StartFlowLoadingThenDfm(
    private val fragment: SetupGeneralFragment
) : () -> Unit {
    override fun invoke() {
        // The loading view is hidden first, then the DFM flow starts.
        RxBus.post(LOADING_VIEW(false))
        fragment.startDFM()
    }
}
