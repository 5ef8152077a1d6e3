/*
 * Singleton with no state, so it carries nothing besides its type.
 */
package ai.metaverse.voiceassistant.base_lib.localevent

object OpenStore
