/*
 * Loads the built-in commands of one type from the Room DAO and publishes them to the screen. The
 * query runs on the io scheduler and its result goes out through the loadCommand LiveData. A
 * failed query posts a generic error snackbar event instead. The view model also saves a single
 * edited command on the io scheduler and passes rating events to the rating manager.
 */
package ai.metaverse.voiceassistant.features.command.detail

import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.base.BaseBehavior
import ai.metaverse.voiceassistant.base_lib.base.BaseViewModel
import ai.metaverse.voiceassistant.base_lib.data.local.dao.BuildInCommandDao
import ai.metaverse.voiceassistant.base_lib.data.local.entry.room.BuildInCommand
import ai.metaverse.voiceassistant.base_lib.localevent.LoadCommandSuccess
import ai.metaverse.voiceassistant.base_lib.utils.RxUtils
import ai.metaverse.voiceassistant.base_lib.utils.SchedulerProvider
import ai.metaverse.voiceassistant.base_lib.utils.add

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import co.solvaza.library.managers.ClientRatingManager
import co.solvaza.library.managers.QuotaManager

import io.reactivex.rxjava3.core.Completable

class CommandDetailViewModel(
    private val commandDao: BuildInCommandDao,
    private val schedulers: SchedulerProvider,
    private val quotaManager: QuotaManager,
    private val ratingManager: ClientRatingManager
) : BaseViewModel() {
    /**
     * Holds the latest query result, wrapped in LoadCommandSuccess; postValue allows it to be set
     * from the background thread the query runs on.
     */
    val loadCommand = MutableLiveData<LoadCommandSuccess>()

    fun getCommandsByType(type: String) {
        // The DAO query is turned into an Observable, subscribed on io, and composed with the base
        // class's loading state before its results reach the observers.
        commandDao.getCommandsByType(type)
            .toObservable()
            .subscribeOn(schedulers.io())
            .compose(RxUtils.applyApiSchedulers(loading))
            .subscribe(
                { result ->
                    loadCommand.postValue(LoadCommandSuccess(result))
                },
                {
                    // Any error is dropped after posting a generic snackbar, so loadCommand keeps
                    // its previous value.
                    postEvent(BaseBehavior.ErrorSnackBar(R.string.error_common))
                }
            ).add(this)
    }

    fun updateCommand(cmd: BuildInCommand) {
        // The DAO update runs inside the Completable body so that it executes on the io scheduler
        // rather than the caller's thread; nothing observes the result.
        Completable.create {
            commandDao.updateCommand(cmd)
        }.subscribeOn(schedulers.io())
            .subscribe()
    }

    fun onRating(
        type: String,
        activity: Activity,
        pageName: String,
        flow: String,
        extraInfo: Map<String, String>
    ) {
        // Passes every argument through unchanged.
        ratingManager.onEvent(type, activity, pageName, flow, extraInfo)
    }
}
