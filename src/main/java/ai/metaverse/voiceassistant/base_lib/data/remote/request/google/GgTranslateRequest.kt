/*
 * Gson body for a translation request. It maps the text to "q" and adds "target" and "source"
 * language fields, all empty by default.
 */
package ai.metaverse.voiceassistant.base_lib.data.remote.request.google

import com.google.gson.annotations.SerializedName

data class GgTranslateRequest(
    @SerializedName("q") val text: String = "",
    @SerializedName("target") val target: String = "",
    @SerializedName("source") val source: String = ""
)
