package ai.metaverse.voiceassistant.features.setup.genaralsetup

/** Read-more click action that unlocks the full guide on [SetupGeneralFragment]. */
internal class AddReadMoreClickAction(
    private val fragment: SetupGeneralFragment
) : () -> Unit {
    override fun invoke() {
        // Holds no state; every click calls the fragment again.
        fragment.unlockFullGuideForPremiumTrial()
    }
}
