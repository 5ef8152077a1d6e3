/*
 * Gson-parsed guide holding steps and type text, both as nullable strings.
 */
package ai.metaverse.voiceassistant.model

import com.google.gson.annotations.SerializedName

data class SetupGuide(@SerializedName("steps") val steps: String? = "", @SerializedName("type") val type: String? = "")
