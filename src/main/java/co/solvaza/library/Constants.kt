/*
 * Shared link constants for the legal pages shown from the store screens.
 */
package co.solvaza.library

/**
 * Legal pages that the store screens open.
 */
const val PRIVACY_POLICY = "https://privacy.example/voiceassistant"
const val TERM_AND_CONDITIONS = "https://terms.example/voiceassistant"
