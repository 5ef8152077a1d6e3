/*
 * Language entry read by Gson; the two codes map to keys iso639_1 and iso639_2, and every field
 * may be null.
 */
package ai.metaverse.voiceassistant.base_lib.data.remote.request.remoteconfig

import com.google.gson.annotations.SerializedName

data class Language(
    @SerializedName("iso639_1")
    val iso6391: String?,
    @SerializedName("iso639_2")
    val iso6392: String?,
    val name: String?,
    val nativeName: String?
)
