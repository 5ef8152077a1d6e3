/*
 * Keeps the translation history list and single trial-translation results for a screen in
 * LiveData, each value wrapped in SingleEvent. The list, save and delete operations run a
 * TranslateDao call on the io scheduler, show the loading state through RxUtils and report any
 * error as a common snackbar. translateWithGoogleTrial sends one entry's original text to the
 * repository. Success and failure both come back on translateResponse as a new Translate that
 * keeps the caller's timeSpeak, so the UI can match the result to its row.
 */
package ai.metaverse.voiceassistant.features.translate.uiv2.translatelist

import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.base.BaseBehavior
import ai.metaverse.voiceassistant.base_lib.base.BaseViewModel
import ai.metaverse.voiceassistant.base_lib.base.SingleEvent
import ai.metaverse.voiceassistant.base_lib.data.local.dao.TranslateDao
import ai.metaverse.voiceassistant.base_lib.data.local.entry.room.Translate
import ai.metaverse.voiceassistant.base_lib.data.repository.TranslateRepository
import ai.metaverse.voiceassistant.base_lib.utils.RxUtils
import ai.metaverse.voiceassistant.base_lib.utils.SchedulerProvider
import ai.metaverse.voiceassistant.base_lib.utils.add

import androidx.lifecycle.MutableLiveData

/**
 * Each Rx chain is registered through add(this), so its subscription is owned by this view
 * model.
 */
class TranslateListV2ViewModel(
    private val translateDao: TranslateDao,
    private val translateRespository: TranslateRepository,
    private val schedulers: SchedulerProvider
) : BaseViewModel() {

    /**
     * Set only on the ui scheduler by loadAllTranslate, so observers get the whole list at once
     * rather than changes one by one.
     */
    val allTranslate = MutableLiveData<SingleEvent<List<Translate>>>()
    val translateResponse = MutableLiveData<SingleEvent<Translate>>()

    fun loadAllTranslate() {
        translateDao.getAllTranslate().toObservable()
            .subscribeOn(schedulers.io())
            .compose(RxUtils.applyApiSchedulers(loading))
            .observeOn(schedulers.ui())
            .subscribe({
                allTranslate.value = SingleEvent(it)
            }, {
                postEvent(BaseBehavior.ErrorSnackBar(R.string.error_common))
            }).add(this)
    }

    fun saveTranslate(item: Translate) {
        // This changes the caller's own object before the insert, so the row is written without
        // the id the caller held.
        item.id = null
        // Success does nothing and no LiveData changes; only a failure is visible, as the common
        // error snackbar.
        translateDao.insertTranslate(item).toObservable()
            .subscribeOn(schedulers.io())
            .compose(RxUtils.applyApiSchedulers(loading))
            .observeOn(schedulers.ui())
            .subscribe({
            }, {
                postEvent(BaseBehavior.ErrorSnackBar(R.string.error_common))
            }).add(this)
    }

    fun deleteTranslate(listSpeakTimeDeleted: List<Long?>) {
        // Null times are dropped before the query, so [5, null, 7] deletes by [5, 7]; an empty
        // list is still passed to the DAO.
        translateDao.deleteByTimeSpeak(listSpeakTimeDeleted.filterNotNull()).toObservable()
            .subscribeOn(schedulers.io())
            .compose(RxUtils.applyApiSchedulers(loading))
            .observeOn(schedulers.ui())
            .subscribe({
            }, {
                postEvent(BaseBehavior.ErrorSnackBar(R.string.error_common))
            }).add(this)
    }

    fun translateWithGoogleTrial(langCodeFrom: String, translate: Translate) {
        // If orginal is null, no request is made and translateResponse is not updated.
        translate.orginal?.run {
            // Inside run, this is the original String, which is why the subscription is added with
            // the labelled this of the view model.
            translateRespository.translateByTrialGoogle(langCodeFrom, this)
                    .toObservable()
                    .compose(RxUtils.applyApiSchedulers(loading))
                    .observeOn(schedulers.ui())
                    .subscribe({
                        // Only the first returned string is used; an empty result gives translated
                        // = null and still marks isError false.
                        translateResponse.value =
                            SingleEvent(
                                Translate(
                                    orginal = this,
                                    translated = it.firstOrNull(),
                                    timeSpeak = translate.timeSpeak,
                                    isError = false
                                )
                            )
                    }, {
                        // Any error yields the same entry with no translation and isError true,
                        // rather than a snackbar.
                        translateResponse.value =
                            SingleEvent(
                                Translate(
                                    orginal = this,
                                    translated = null,
                                    timeSpeak = translate.timeSpeak,
                                    isError = true
                                )
                            )
                    }).add(this@TranslateListV2ViewModel)
        }
    }

}
