/*
 * Wraps a list of Translate values, with no declared supertype.
 */
package ai.metaverse.voiceassistant.base_lib.localevent

import ai.metaverse.voiceassistant.base_lib.data.local.entry.room.Translate

data class LoadTranslateSuccess(val listOfTranslate: List<Translate>)
