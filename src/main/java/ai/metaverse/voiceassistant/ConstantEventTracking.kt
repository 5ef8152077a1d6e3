/*
 * Holds three string keys, each equal to its constant's name in lower case.
 */
package ai.metaverse.voiceassistant

const val INTER_ADS_AT_CLOSING_DIRECT_STORE: String = "inter_ads_at_closing_direct_store"
const val INTER_ADS_AT_CLOSING_STORE: String = "inter_ads_at_closing_store"
const val INTER_ADS_AT_SWITCHING_TAB: String = "inter_ads_at_switching_tab"
