/*
 * Carries a single immutable readiness flag, which defaults to false.
 */
package ai.metaverse.voiceassistant

class MESSENGER_SENT(val isReady: Boolean = false)
