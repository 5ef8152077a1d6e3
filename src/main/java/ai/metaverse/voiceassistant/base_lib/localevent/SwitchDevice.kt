/*
 * Stateless singleton; it holds no fields, only its type identity.
 */
package ai.metaverse.voiceassistant.base_lib.localevent

object SwitchDevice
