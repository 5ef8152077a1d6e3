/*
 * Gson top-level body that wraps a list of Request entries under "requests".
 */
package ai.metaverse.voiceassistant.base_lib.data.remote.request.google

import com.google.gson.annotations.SerializedName

data class GgVisionRequest(
    @SerializedName("requests")
    val requests: List<Request> = listOf()
)
