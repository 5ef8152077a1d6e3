/*
 * Carries country and language codes as a BaseBehavior.FeatureBehavior subtype.
 */
package ai.metaverse.voiceassistant.base_lib.localevent

import ai.metaverse.voiceassistant.base_lib.base.BaseBehavior

data class FetchFromLangInfoSuccess(val countryCode: String, val langCode: String): BaseBehavior.FeatureBehavior()
