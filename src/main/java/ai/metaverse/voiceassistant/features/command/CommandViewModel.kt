package ai.metaverse.voiceassistant.features.command

import ai.metaverse.voiceassistant.base_lib.base.BaseViewModel
import ai.metaverse.voiceassistant.base_lib.management.CommandActionEvent
import ai.metaverse.voiceassistant.base_lib.management.RemoteConfigValues
import android.app.Activity
import co.solvaza.library.managers.ClientRatingManager
import co.solvaza.library.managers.QuotaManager
import co.solvaza.library.managers.logEventTracking
import co.solvaza.library.objects.AugmentedSkuDetails

class CommandViewModel(
    private val quotaManager: QuotaManager,
    private val ratingManager: ClientRatingManager
) :
    BaseViewModel() {

    /**
     * Counts a tab switch against the primary quota while stored usage is at or below the limit,
     * and against the secondary one after that. With limit 3, usage 3 goes to primary and usage 4
     * to secondary. If the entry is missing, nothing is counted.
     */
    fun onAdsEvent() {
        quotaManager.quotaCurrentInfo[RemoteConfigValues.SWITCH_TABS_THRESHOLD.first]?.let { data ->
            if (data.storedUsage <= data.quotaInfo.limitation) {
                quotaManager.onEvent(RemoteConfigValues.SWITCH_TABS_THRESHOLD.first)
            } else {
                quotaManager.onEvent(RemoteConfigValues.SWITCH_TABS_SECONDARY_THRESHOLD.first)
            }
        }
    }

    fun onRating(
        type: String,
        activity: Activity,
        pageName: String,
        flow: String,
        extraInfo: Map<String, String>
    ) {
        // All arguments are passed to the rating manager unchanged.
        ratingManager.onEvent(type, activity, pageName, flow, extraInfo)
    }

    var productIdMiniStore: AugmentedSkuDetails? = null

    fun logCommandEventTracking(commandName: String) {
        logEventTracking(
            CommandActionEvent(
                item = commandName
            )
        )
    }
}
