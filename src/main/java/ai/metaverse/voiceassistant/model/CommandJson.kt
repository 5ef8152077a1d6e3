/*
 * Gson maps the commands, display_name and name keys here; every field stays nullable despite its
 * default.
 */
package ai.metaverse.voiceassistant.model

import com.google.gson.annotations.SerializedName

data class CommandJson(
    @SerializedName("commands") val commands: List<String>? = listOf(),
    @SerializedName("display_name") val displayName: String? = "",
    @SerializedName("name") val name: String? = ""
)
