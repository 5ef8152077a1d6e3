/*
 * Backs the splash screen: loads supported languages from remote storage or a bundled JSON
 * resource into one LiveData, picks a default source language from the device locale, and reads
 * the stored voice-device string.
 */
package ai.metaverse.voiceassistant.features.splash

import ai.metaverse.voiceassistant.EN
import ai.metaverse.voiceassistant.base_lib.base.BaseViewModel
import ai.metaverse.voiceassistant.base_lib.base.SingleEvent
import ai.metaverse.voiceassistant.base_lib.data.local.IStorage
import ai.metaverse.voiceassistant.base_lib.data.local.SharedPreferencesStorage
import ai.metaverse.voiceassistant.base_lib.data.local.entry.room.SupportLanguage
import ai.metaverse.voiceassistant.base_lib.data.remote.response.BaseResponse
import ai.metaverse.voiceassistant.base_lib.data.repository.TranslateRepository

import android.content.res.Resources

import androidx.lifecycle.MutableLiveData

import java.util.Locale

class SplashViewModel(private val translateRepository: TranslateRepository, private val pref: IStorage) : BaseViewModel() {

    /**
     * Both loaders post to this one LiveData, so a single observer handles remote and local
     * results alike; it starts out holding an empty response.
     */
    val resultFetchSupportLang = MutableLiveData(
        SingleEvent(BaseResponse<List<SupportLanguage>>())
    )

    fun getSupportLangFromFirebaseStorage() {
        launchResponsibility<List<SupportLanguage>>(
            liveData = resultFetchSupportLang,
            reposibleCalling = { translateRepository.getFirebaseStorageSupportLangCoroutine() }
        )
    }

    fun getSupportLangFromJsonFileLocal(resource: Resources, idFileJson: Int) {
        launchResponsibility<List<SupportLanguage>>(
            liveData = resultFetchSupportLang,
            reposibleCalling = {
                translateRepository.getSupportLangFromJsonFileLocal(resource, idFileJson)
            }
        )
    }

    fun checkSharePreToSetDefault(list: List<SupportLanguage>) {
        // Runs only when no source language is saved, so a stored choice is never overwritten.
        if (pref.getObject(SharedPreferencesStorage.PREF_FROM_LANG_ID, SupportLanguage::class.java) == null) {
            // Both language and country must match: with locale fr_FR, an entry with langCode "fr"
            // and countryCode "FR" is chosen, while en_GB with only an en/US entry falls back to
            // English, United States.
            val currentDefault = list.firstOrNull {
                val locale = Locale.getDefault()
                it.langCode == locale.language && it.countryCode == locale.country
            } ?: SupportLanguage(
                langCode = EN,
                langName = "English",
                countryCode = "US",
                countryName = "United States"
            )
            pref.setObject(
                SharedPreferencesStorage.PREF_FROM_LANG_ID,
                currentDefault
            )
        }
    }

    fun getSelectedDeviceFromLocal(): String? {
        return pref.getString(SharedPreferencesStorage.PREF_COMMAND_VOICE)
    }
}
