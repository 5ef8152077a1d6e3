package ai.metaverse.voiceassistant.features.setup.genaralsetup

// Forwards to the given callback.
internal class ShowAdsConditionFirstCallback(
    private val callBack: () -> Unit
) : () -> Unit {
    /**
     * Holds no state; each call runs the callback once.
     */
    override fun invoke() {
        callBack()
    }
}
