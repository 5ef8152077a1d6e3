/*
 * Records an ads-related quota event for the device setup screen, choosing between the primary and
 * secondary switch-tabs counters by comparing the primary counter's stored usage with its limit.
 */
package ai.metaverse.voiceassistant.features.setup.device

import ai.metaverse.voiceassistant.base_lib.base.BaseViewModel
import ai.metaverse.voiceassistant.base_lib.management.RemoteConfigValues
import co.solvaza.library.managers.QuotaManager

class SetupDeviceViewModel(private val quotaManager: QuotaManager) : BaseViewModel() {

    fun onAdsEvent() {
        val quotaInfo =
            quotaManager.quotaCurrentInfo[RemoteConfigValues.SWITCH_TABS_THRESHOLD.first]
        if (quotaInfo != null) {
            // The comparison is inclusive: with limit 3, usage 3 still records the primary event
            // and usage 4 records the secondary one; a missing quota entry records nothing.
            if (quotaInfo.storedUsage <= quotaInfo.quotaInfo.limitation) {
                quotaManager.onEvent(RemoteConfigValues.SWITCH_TABS_THRESHOLD.first)
            } else {
                quotaManager.onEvent(RemoteConfigValues.SWITCH_TABS_SECONDARY_THRESHOLD.first)
            }
        }
    }
}
