/*
 * Enumerates five device kinds; ordinal and name follow declaration order.
 */
package ai.metaverse.voiceassistant.base_lib.localevent

enum class AmazonDeviceType {
    ECHO, ECHO_DOT, ECHO_PLUS, ECHO_TAP, ECHO_SHOW
}
