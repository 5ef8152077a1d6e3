/*
 * Holds an immutable pair of integer thresholds, first and second.
 */
package ai.metaverse.voiceassistant.utils

data class ItemThreshold(val first: Int, val second: Int)
