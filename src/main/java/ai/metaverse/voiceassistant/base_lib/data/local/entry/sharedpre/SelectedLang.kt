/*
 * Holds a chosen language as a country code paired with a language code.
 */
package ai.metaverse.voiceassistant.base_lib.data.local.entry.sharedpre

data class SelectedLang(
    val countryCode: String,
    val langCode: String
)
