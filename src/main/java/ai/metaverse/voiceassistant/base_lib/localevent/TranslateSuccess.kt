/*
 * Data holder for a nullable translated string, typed as a BaseBehavior.FeatureBehavior.
 */
package ai.metaverse.voiceassistant.base_lib.localevent

import ai.metaverse.voiceassistant.base_lib.base.BaseBehavior

data class TranslateSuccess(val translatedText: String?) : BaseBehavior.FeatureBehavior()
