/*
 * Holds a store product slot for the settings screen and logs a premium-access button event
 * through the shared tracking helper.
 */
package ai.metaverse.voiceassistant.features.more

import ai.metaverse.voiceassistant.base_lib.base.BaseViewModel
import ai.metaverse.voiceassistant.base_lib.management.PremiumAccessButtonEvent
import co.solvaza.library.managers.logEventTracking
import co.solvaza.library.objects.AugmentedSkuDetails

class MoreViewModel : BaseViewModel() {
    var productIdMiniStore: AugmentedSkuDetails? = null

    fun logPremiumAccessButton() {
        logEventTracking(PremiumAccessButtonEvent())
    }
}
