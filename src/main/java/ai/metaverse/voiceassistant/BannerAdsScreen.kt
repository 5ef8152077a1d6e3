/*
 * Enumerates three screens, each carrying its own name as the screen string.
 */
package ai.metaverse.voiceassistant

enum class BannerAdsScreen(val screen:String) {
  SELECT_DEVICE("SELECT_DEVICE"),
  MAIN("MAIN"),
  TRANSLATE("TRANSLATE")
}
