/*
 * Country record whose languages become SupportLanguage rows, each tagged with the country name,
 * its alpha2Code and a supportBy value the caller passes in.
 */
package ai.metaverse.voiceassistant.base_lib.data.remote.request.remoteconfig

import ai.metaverse.voiceassistant.base_lib.data.local.entry.room.SupportLanguage

data class LanguageFirebaseStorage(
    val name: String,
    val alpha2Code: String,
    val languages: List<Language>,
    val independent: Boolean
) {
    fun toSupportLanguageRoomDB(supportBy: String): List<SupportLanguage?> {
        return languages.map {
            // An entry lacking either field becomes null, so the output list keeps the input's
            // length.
            if(it.iso6391?.isNotEmpty() == true && it.nativeName?.isNotEmpty() == true ){
                SupportLanguage(null, it.iso6391, it.nativeName, name, alpha2Code, supportBy)
            } else {
                null
            }
        }
    }
}
