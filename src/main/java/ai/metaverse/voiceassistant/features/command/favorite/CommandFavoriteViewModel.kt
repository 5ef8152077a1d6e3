/*
 * Loads the user's favorite built-in commands from the command DAO into LiveData and forwards
 * quota and rating events to their managers. Loading errors become a generic error snackbar event
 * instead of reaching the observer.
 */
package ai.metaverse.voiceassistant.features.command.favorite

import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.base.BaseBehavior
import ai.metaverse.voiceassistant.base_lib.base.BaseViewModel
import ai.metaverse.voiceassistant.base_lib.data.local.dao.BuildInCommandDao
import ai.metaverse.voiceassistant.base_lib.data.local.entry.room.BuildInCommand
import ai.metaverse.voiceassistant.base_lib.management.RemoteConfigValues
import ai.metaverse.voiceassistant.base_lib.utils.RxUtils
import ai.metaverse.voiceassistant.base_lib.utils.SchedulerProvider
import ai.metaverse.voiceassistant.base_lib.utils.add

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import co.solvaza.library.managers.ClientRatingManager
import co.solvaza.library.managers.QuotaManager

class CommandFavoriteViewModel(
    private val commandDao: BuildInCommandDao,
    private val schedulers: SchedulerProvider,
    private val quotaManager: QuotaManager,
    private val ratingManager: ClientRatingManager
) : BaseViewModel() {

    val loadCommand: MutableLiveData<List<BuildInCommand>> = MutableLiveData()


    /**
     * The DAO result is subscribed on the io scheduler and passed through
     * RxUtils.applyApiSchedulers with the shared loading state. postValue is used because the
     * callback may run off the main thread. Any error posts the common error snackbar rather than
     * changing loadCommand.
     */
    fun getFavoriteCommands() {
        commandDao.getFavoriteCommand()
            .toObservable()
            .subscribeOn(schedulers.io())
            .compose(RxUtils.applyApiSchedulers(loading))
            .subscribe({
                loadCommand.postValue(it)
            }, {
                postEvent(BaseBehavior.ErrorSnackBar(R.string.error_common))
            }).add(this)
    }
    fun onEvent(event: String): Boolean {
        return quotaManager.onEvent(event)
    }

    /**
     * Uses the stored usage to choose which key an ad event counts against. For example, with
     * limitation 3, a usage of 3 counts on the primary switch-tabs key, and a usage of 4 moves to
     * the secondary one. With no quota entry for the primary key, nothing is recorded.
     */
    fun onAdsEvent() {
        val quotaInfo =
            quotaManager
                .quotaCurrentInfo[RemoteConfigValues.SWITCH_TABS_THRESHOLD.first]
        quotaInfo?.let {
            if (it.storedUsage <= it.quotaInfo.limitation) {
                quotaManager.onEvent(RemoteConfigValues.SWITCH_TABS_THRESHOLD.first)
            } else {
                quotaManager.onEvent(RemoteConfigValues.SWITCH_TABS_SECONDARY_THRESHOLD.first)
            }
        }
    }
    /**
     * Passes every argument unchanged to the rating manager.
     */
    fun onRating(
        type: String,
        activity: Activity,
        pageName: String,
        flow: String,
        extraInfo: Map<String, String>
    ) {
        ratingManager.onEvent(type, activity, pageName, flow, extraInfo)
    }
}
