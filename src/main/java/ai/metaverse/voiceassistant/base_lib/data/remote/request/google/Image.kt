/*
 * Gson model that carries image data as a string under "content".
 */
package ai.metaverse.voiceassistant.base_lib.data.remote.request.google

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("content") val content: String = ""
)
