/*
 * Describes a selectable device by its DeviceID, with icon and name resources and a coming-soon
 * flag that default to zero and false.
 */
package ai.metaverse.voiceassistant.model

data class Device(
    var deviceId: DeviceID,
    var resIdIcon: Int = 0,
    var resIdName: Int = 0,
    var isComingSoon: Boolean = false
) {
    /**
     * Each ID carries its spoken wake prefix and a name used for event logging.
     */
    enum class DeviceID(val prefixCommandVoice: String, val nameForEventLog: String) {
        ALEXA("Alexa", "alexa"),
        GOOGLE_NEST("Hey Google", "gg_nest"),
        JBL("", "jbl"),;

        companion object {
            private val map = entries.associateBy(DeviceID::prefixCommandVoice)

            /**
             * Matching is exact and case-sensitive; null or unknown prefixes return null.
             */
            fun fromPrefixCommand(prefixCommandVoice: String?): DeviceID? = map[prefixCommandVoice]
        }

    }
}
