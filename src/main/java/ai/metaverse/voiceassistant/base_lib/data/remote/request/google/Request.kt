/*
 * Gson model pairing a list of Feature entries with one Image; by default the list is empty and
 * the image has empty content.
 */
package ai.metaverse.voiceassistant.base_lib.data.remote.request.google

import com.google.gson.annotations.SerializedName

data class Request(
    @SerializedName("features") val features: List<Feature> = listOf(),
    @SerializedName("image") val image: Image = Image()
)
