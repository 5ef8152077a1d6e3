/*
 * Gson model that reads the "dir", "name" and "nativeName" keys of one JSON object; missing keys
 * stay null.
 */
package ai.metaverse.voiceassistant.base_lib.data.remote.response.microsoft

import com.google.gson.annotations.SerializedName

data class ZhHans(
    @SerializedName("dir")
    val dir: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("nativeName")
    val nativeName: String? = null
)
