/*
 * Wraps a SupportLanguage list as a BaseBehavior.FeatureBehavior subtype; data class equality
 * compares the list contents.
 */
package ai.metaverse.voiceassistant.base_lib.localevent

import ai.metaverse.voiceassistant.base_lib.base.BaseBehavior
import ai.metaverse.voiceassistant.base_lib.data.local.entry.room.SupportLanguage

data class RecentLanguageSuccess(val listOfLang: List<SupportLanguage>) : BaseBehavior.FeatureBehavior()
