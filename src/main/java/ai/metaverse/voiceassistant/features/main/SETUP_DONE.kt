/*
 * Stateless singleton object; every reference is the same instance.
 */
package ai.metaverse.voiceassistant.features.main

object SETUP_DONE
