/*
 * Pairs an icon and a title resource with a setup type entry.
 */
package ai.metaverse.voiceassistant.model

import ai.metaverse.voiceassistant.base_lib.localevent.SetupType

data class Setup(val resIcon: Int, val title: Int, val setupType: SetupType)
