/*
 * Strips every "\n" from a string; carriage returns are left in place.
 */
package ai.metaverse.voiceassistant.utils

fun String.removeBreakLine(): String {
    return this.replace("\n", "")
}
