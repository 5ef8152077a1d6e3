/*
 * Holds the setup screen's mini store product and records ads quota events, picking the primary or
 * secondary switch-tabs counter according to the primary counter's stored usage.
 */
package ai.metaverse.voiceassistant.features.setup.genaralsetup

import ai.metaverse.voiceassistant.base_lib.base.BaseViewModel
import ai.metaverse.voiceassistant.base_lib.management.RemoteConfigValues

import co.solvaza.library.managers.QuotaManager
import co.solvaza.library.objects.AugmentedSkuDetails

class SetupGeneralViewModel(private val quotaManager: QuotaManager) : BaseViewModel() {

    /**
     * SetupMiniDsCollector writes this while the premium trial is off, and writes null when that
     * emission carried no product.
     */
    var productIdMiniStore: AugmentedSkuDetails? = null

    fun onAdsEvent() {
        val quotaInfo =
            quotaManager.quotaCurrentInfo[RemoteConfigValues.SWITCH_TABS_THRESHOLD.first]
        if (quotaInfo != null) {
            // The limit is inclusive, so usage 5 with limit 5 still hits the primary counter, and
            // usage 6 moves to the secondary one.
            if (quotaInfo.storedUsage <= quotaInfo.quotaInfo.limitation) {
                quotaManager.onEvent(RemoteConfigValues.SWITCH_TABS_THRESHOLD.first)
            } else {
                quotaManager.onEvent(RemoteConfigValues.SWITCH_TABS_SECONDARY_THRESHOLD.first)
            }
        }
    }
}
