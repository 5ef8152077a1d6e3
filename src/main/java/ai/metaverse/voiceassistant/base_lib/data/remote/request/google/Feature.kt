/*
 * Gson model for one feature entry, serialized with a single "type" field.
 */
package ai.metaverse.voiceassistant.base_lib.data.remote.request.google

import com.google.gson.annotations.SerializedName

data class Feature(
    @SerializedName("type") val type: String = ""
)
