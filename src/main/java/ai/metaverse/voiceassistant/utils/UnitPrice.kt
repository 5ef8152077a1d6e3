/*
 * Billing periods with string values; fromValue looks them up, returning null when unknown.
 */
package ai.metaverse.voiceassistant.utils

enum class UnitPrice(val value: String) {

    YEARLY("year"), MONTHLY("month"), WEEKLY("week"), LIFETIME("lifetime");

    companion object {
        val map = values().associateBy(UnitPrice::value)
        fun fromValue(value: String): UnitPrice? = map[value]
    }
}
