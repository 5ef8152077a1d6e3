/*
 * Resolves the source language as a Single. It reads the saved language object from preferences
 * and looks it up by id in the language table. Failing that, it picks an Auto-Detect placeholder,
 * the first database default, or a hardcoded English entry. The English fallback is written to
 * preferences and inserted into the table.
 */
package ai.metaverse.voiceassistant.base_lib.interactor

import ai.metaverse.voiceassistant.base_lib.AUTO_DETECT
import ai.metaverse.voiceassistant.base_lib.DEFAULT_FROM_LANG_ID
import ai.metaverse.voiceassistant.base_lib.base.BaseUseCase
import ai.metaverse.voiceassistant.base_lib.data.local.IStorage
import ai.metaverse.voiceassistant.base_lib.data.local.SharedPreferencesStorage.Companion.PREF_FROM_LANG_ID
import ai.metaverse.voiceassistant.base_lib.data.local.dao.SupportLanguageDao
import ai.metaverse.voiceassistant.base_lib.data.local.entry.room.SupportLanguage

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

class GetFromLangUseCase(
    private val languageDao: SupportLanguageDao,
    private val pref: IStorage
) : BaseUseCase<Any, Single<SupportLanguage>>() {

    override fun run(params: Any): Single<SupportLanguage> {
        return Single.create { emitter: SingleEmitter<SupportLanguage> ->
            // The language is saved as an object; none saved, or one without an id, reads as -1.
            val fromLangId = pref.getObject(PREF_FROM_LANG_ID, SupportLanguage::class.java)?.id ?: -1
            // A stored row wins over every special id, so the auto-detect and -1 branches run only
            // when no row has that id.
            val lang = languageDao.getLangById(fromLangId)
            if (lang != null) {
                emitter.onSuccess(lang)
            } else if (fromLangId == AUTO_DETECT) {
                // -99 marks auto-detection of the source language
                val fromLang =
                    SupportLanguage(langCode = "", langName = "Auto-Detect")
                // The placeholder isn't saved, so the preference keeps the auto-detect id for the
                // next run.
                emitter.onSuccess(fromLang)
            } else when(fromLangId){
                // -1: no language chosen yet, take the default one from the database
                -1 -> {
                    // Both an empty result and a query error fall back to English. No branch here
                    // calls onError.
                    languageDao.getDefaultFromLang()
                        .subscribe({
                            if (it.isNotEmpty()) {
                                // Saving the language lets later runs find it directly by its id.
                                pref.setObject(PREF_FROM_LANG_ID, it[0])
                                emitter.onSuccess(it[0])
                            } else {
                                emitter.onSuccess(returnDefaultLang())
                            }
                        }, {
                            emitter.onSuccess(returnDefaultLang())
                        })
                }
                else -> {
                    // Any other unknown id, such as a saved id 42 with no row, resets to English.
                    emitter.onSuccess(returnDefaultLang())
                }
            }
        }
    }
    /**
     * Saving to preferences and inserting into the table lets later runs find English directly by
     * its id.
     */
    private fun returnDefaultLang():SupportLanguage{
        val lang =  SupportLanguage(id = DEFAULT_FROM_LANG_ID, langCode = "en", langName = "English", countryCode = "US")
        pref.setObject(PREF_FROM_LANG_ID, lang)
        languageDao.insertAllLang(listOf(lang))
        return lang
    }
}
