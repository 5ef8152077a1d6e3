/*
 * One request item, whose text Gson writes under the JSON key "text".
 */
package ai.metaverse.voiceassistant.base_lib.data.remote.request.microsoft

import com.google.gson.annotations.SerializedName

data class MsTranslateRequestItem(
    @SerializedName("text")
    val text: String = "" //The string to translate.
)
