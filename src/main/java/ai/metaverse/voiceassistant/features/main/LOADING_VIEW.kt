/*
 * Immutable holder of a single isShow flag set at construction.
 */
package ai.metaverse.voiceassistant.features.main

class LOADING_VIEW (val isShow: Boolean)
