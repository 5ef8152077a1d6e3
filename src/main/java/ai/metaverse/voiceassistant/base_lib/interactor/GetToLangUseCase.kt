/*
 * Resolves the target language as a Single. Unlike the source case, only an int id is stored in
 * preferences. The id is looked up in the table. When no row matches, -1 takes the first database
 * default and any other value falls back to English. There is no auto-detect branch.
 */
package ai.metaverse.voiceassistant.base_lib.interactor

import ai.metaverse.voiceassistant.base_lib.DEFAULT_TO_LANG_ID
import ai.metaverse.voiceassistant.base_lib.base.BaseUseCase
import ai.metaverse.voiceassistant.base_lib.data.local.IStorage
import ai.metaverse.voiceassistant.base_lib.data.local.SharedPreferencesStorage.Companion.PREF_TO_LANG_ID
import ai.metaverse.voiceassistant.base_lib.data.local.dao.SupportLanguageDao
import ai.metaverse.voiceassistant.base_lib.data.local.entry.room.SupportLanguage

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

class GetToLangUseCase(
    private val languageDao: SupportLanguageDao,
    private val pref: IStorage
) : BaseUseCase<Any, Single<SupportLanguage>>() {

    override fun run(params: Any): Single<SupportLanguage> {
        return Single.create { emitter: SingleEmitter<SupportLanguage> ->
            val toLangId = pref.getInt(PREF_TO_LANG_ID)
            // emitter.onSuccess returns Unit, never null, so the run block executes only when the
            // lookup returns null.
            languageDao.getLangById(toLangId)?.let {
                emitter.onSuccess(it)
            } ?: run{
                when(toLangId){
                    // -1: no language chosen yet, take the default one from the database
                    -1 -> {
                        languageDao.getDefaultToLang()
                            .subscribe({
                                if (it.isNotEmpty()) {
                                    // A default row without an id stores DEFAULT_TO_LANG_ID
                                    // instead.
                                    pref.setInt(PREF_TO_LANG_ID, it[0].id ?: DEFAULT_TO_LANG_ID)
                                    emitter.onSuccess(it[0])
                                } else {
                                    emitter.onSuccess(returnDefaultLang())
                                }
                            }, {
                                emitter.onSuccess(returnDefaultLang())
                            })
                    }
                    else -> {
                        emitter.onSuccess(returnDefaultLang())
                    }
                }
            }
        }
    }
    /**
     * Stores only the id and inserts the row, so the next run's getLangById can find English.
     */
    private fun returnDefaultLang():SupportLanguage{
        val lang = SupportLanguage(id = DEFAULT_TO_LANG_ID, langCode = "en", langName = "English", countryCode = "US")
        pref.setInt(PREF_TO_LANG_ID, DEFAULT_TO_LANG_ID)
        languageDao.insertAllLang(listOf(lang))
        return lang
    }
}
