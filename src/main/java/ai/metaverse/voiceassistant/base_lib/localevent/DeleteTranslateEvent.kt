/*
 * Singleton with no fields; every reference is the same instance.
 */
package ai.metaverse.voiceassistant.base_lib.localevent

object DeleteTranslateEvent
