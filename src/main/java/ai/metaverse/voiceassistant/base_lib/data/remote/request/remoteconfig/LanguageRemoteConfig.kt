/*
 * Holds one language string, with no other fields or behavior.
 */
package ai.metaverse.voiceassistant.base_lib.data.remote.request.remoteconfig

data class LanguageRemoteConfig(
    val language: String
) {
}
