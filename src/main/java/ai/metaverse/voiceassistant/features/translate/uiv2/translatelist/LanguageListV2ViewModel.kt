/*
 * Loads the supported languages from the DAO and keeps a list of recent languages in preferences,
 * handing each result to the UI as a SingleEvent in LiveData. reloadRecentLang sends whatever
 * updateRecent last stored. updateSearchLangResult filters only the list the caller passes and
 * does not query the DAO again.
 */
package ai.metaverse.voiceassistant.features.translate.uiv2.translatelist

import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.base.BaseBehavior
import ai.metaverse.voiceassistant.base_lib.base.BaseViewModel
import ai.metaverse.voiceassistant.base_lib.base.SingleEvent
import ai.metaverse.voiceassistant.base_lib.data.local.IStorage
import ai.metaverse.voiceassistant.base_lib.data.local.SharedPreferencesStorage
import ai.metaverse.voiceassistant.base_lib.data.local.dao.SupportLanguageDao
import ai.metaverse.voiceassistant.base_lib.data.local.entry.room.SupportLanguage
import ai.metaverse.voiceassistant.base_lib.utils.RxUtils
import ai.metaverse.voiceassistant.base_lib.utils.SchedulerProvider
import ai.metaverse.voiceassistant.base_lib.utils.add
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class LanguageListV2ViewModel(
    private val languageDao: SupportLanguageDao,
    private val schedulers: SchedulerProvider,
    private val pref: IStorage
) : BaseViewModel() {

    val resultGetAllLang = MutableLiveData<SingleEvent<List<SupportLanguage>>>()
    val recentLangReload: MutableLiveData<SingleEvent<List<SupportLanguage>>> = MutableLiveData()
    val recentLangFirstLoad: MutableLiveData<SingleEvent<List<SupportLanguage>>> = MutableLiveData()
    val searchLangResult: MutableLiveData<SingleEvent<List<SupportLanguage>>> = MutableLiveData()
    val isSearchMode: MutableLiveData<Boolean> = MutableLiveData(false)

    fun getSupportLang() {
        languageDao.getAllLang().toObservable()
            .subscribeOn(schedulers.io())
            .compose(RxUtils.applyApiSchedulers(loading))
            .subscribe({
                // sortedBy uses String natural order, so the sort is case-sensitive and any
                // language with a null langName comes first.
                resultGetAllLang.value = SingleEvent(
                    it.sortedBy { lang -> lang.langName })
            }, {
                // On failure, resultGetAllLang keeps its previous value and only the common error
                // snackbar is shown.
                postEvent(BaseBehavior.ErrorSnackBar(R.string.error_common))
            }).add(this)
    }

    /**
     * Both branches send the same stored list; only the LiveData that fires differs, so observers
     * can tell an initial fill from a refresh.
     */
    fun reloadRecentLang(isFirstLoad: Boolean) {
        if (isFirstLoad) {
            recentLangFirstLoad.value = SingleEvent(recentLang)
        } else {
            recentLangReload.value = SingleEvent(recentLang)
        }
    }

    /**
     * Reads preferences again on every access, so it always reflects the latest updateRecent.
     */
    val recentLang: List<SupportLanguage>
        get() {
            val type: Type = object : TypeToken<List<SupportLanguage>?>() {}.type
            // Must use the same key that updateRecent writes. Nothing saved yet gives an empty
            // list.
            return pref.getObject<List<SupportLanguage>>(SharedPreferencesStorage.PREF_RECENT_ID, type) ?: emptyList()
        }

    fun updateRecent(listLang: List<SupportLanguage>) {
        // Overwrites the whole stored list; nothing here merges, dedupes or trims it.
        pref.setObject(SharedPreferencesStorage.PREF_RECENT_ID, listLang)
    }

    fun updateSearchLangResult(listDataAll: List<SupportLanguage>, query: String) {
        var list = listDataAll
        if (query.isNotEmpty()) {
            list = listDataAll.filter {
                // Matching ignores case on either name, and a null name never matches; for example
                // the query "eng" keeps a language named "English".
                it.countryName?.contains(query, true) == true || it.langName?.contains(
                    query,
                    true
                ) == true
            }
        }
        searchLangResult.value = SingleEvent(list)
    }

}
