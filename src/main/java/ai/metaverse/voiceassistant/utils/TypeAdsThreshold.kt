/*
 * Named ad-threshold categories, each carrying a lowercase string name.
 */
package ai.metaverse.voiceassistant.utils

enum class TypeAdsThreshold(val typeName: String) {
    COMMANDS("commands"),
    DEVICES("devices"),
    GROUP("group"),
    TRANSLATE("translate"),
    TAPTOTALK("taptotalk")
}
