/*
 * Lists the supported device models, each paired with its display name.
 */
package ai.metaverse.webengine

enum class DeviceType(val value: String) {
    ECHO("Echo"),
    ECHO_DOT("Echo Dot"),
    ECHO_PLUS("Echo Plus"),
    TAP("Tap")
}
