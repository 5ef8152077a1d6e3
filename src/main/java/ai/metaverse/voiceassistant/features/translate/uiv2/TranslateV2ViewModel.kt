/*
 * Holds the translate screen's shared UI state as LiveData fields that views observe and update. A
 * language picked from either the full list or the recent list is stored in its own LiveData and
 * also persisted under one preference key. `getSavedLangFromPre` reads that key back, and
 * `logTranslateEventTracking` sends that stored language's code as a tracking event.
 * `prefixCommandVoice` starts from the Alexa device's prefix and is replaced only when
 * `initPrefixCommandFromLocal` finds a non-empty stored value.
 */
package ai.metaverse.voiceassistant.features.translate.uiv2

import ai.metaverse.voiceassistant.base_lib.base.BaseViewModel
import ai.metaverse.voiceassistant.base_lib.base.SingleEvent
import ai.metaverse.voiceassistant.base_lib.data.local.IStorage
import ai.metaverse.voiceassistant.base_lib.data.local.SharedPreferencesStorage
import ai.metaverse.voiceassistant.base_lib.data.local.entry.room.SupportLanguage
import ai.metaverse.voiceassistant.base_lib.management.TranslateActionEvent
import ai.metaverse.voiceassistant.model.Device

import androidx.lifecycle.MutableLiveData

import co.solvaza.library.managers.logEventTracking

class TranslateV2ViewModel(
    private val pref: IStorage
) : BaseViewModel() {
    /*The tag of current fragment*/
    val fragmentTag: MutableLiveData<String> = MutableLiveData()

    val isSelectionMode: MutableLiveData<Boolean> = MutableLiveData(false)

    /**Default language*/
    val defaultLang: MutableLiveData<SingleEvent<SupportLanguage>> = MutableLiveData()

    val selectedLangFromAll: MutableLiveData<SupportLanguage?> = MutableLiveData()

    val selectedLangFromRecent: MutableLiveData<SupportLanguage?> = MutableLiveData()

    /**Sentence heard from voice input*/
    val listenedSentence: MutableLiveData<SingleEvent<String>> = MutableLiveData()

    /**Is Recording*/
    val isRecording: MutableLiveData<Boolean> = MutableLiveData(false)

    /**Prefix of voice commands*/
    var prefixCommandVoice = Device.DeviceID.ALEXA.prefixCommandVoice

    /**
     * Both sources write to the same preference key, so the most recent pick wins whichever list
     * it came from, while only the matching LiveData is updated.
     */
    fun saveSelectedLang(lang: SupportLanguage, isFromAll: Boolean) {
        if (isFromAll) {
            selectedLangFromAll.value = lang
        }else{
            selectedLangFromRecent.value = lang
        }

        pref.setObject(SharedPreferencesStorage.PREF_FROM_LANG_ID, lang)
    }

    fun getSavedLangFromPre(): SupportLanguage? {
        return pref.getObject(
            SharedPreferencesStorage.PREF_FROM_LANG_ID,
            SupportLanguage::class.java
        )
    }

    /**
     * A null or empty stored string leaves the current prefix in place, so the default survives
     * until a real value has been saved; call this before reading `prefixCommandVoice`.
     */
    fun initPrefixCommandFromLocal() {
        pref.getString(SharedPreferencesStorage.PREF_COMMAND_VOICE)?.let {
            if (it.isNotEmpty()) {
                prefixCommandVoice = it
            }
        }
    }

    /**
     * Nothing is logged when no language is stored or the stored language has a null `langCode`.
     */
    fun logTranslateEventTracking() {
        getSavedLangFromPre()?.let {
            it.langCode?.let { event ->
                logEventTracking(TranslateActionEvent(event))
            }
        }
    }

}
