/*
 * Field-less singleton object; all references to it are the same instance.
 */
package ai.metaverse.voiceassistant.base_lib.localevent

object NetworkStateConnected
