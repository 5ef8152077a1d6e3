/*
 * Holds a usage counter: current can change, while type and limit stay fixed.
 */
package ai.metaverse.voiceassistant.utils

data class Quota(
    val type: String,
    var current: Int,
    val limit: Int,
)
