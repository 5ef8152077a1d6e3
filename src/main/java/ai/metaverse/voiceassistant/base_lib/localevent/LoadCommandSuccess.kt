/*
 * Wraps a BuildInCommand list as a BaseBehavior.FeatureBehavior subtype; equality compares the
 * lists.
 */
package ai.metaverse.voiceassistant.base_lib.localevent

import ai.metaverse.voiceassistant.base_lib.base.BaseBehavior
import ai.metaverse.voiceassistant.base_lib.data.local.entry.room.BuildInCommand

data class LoadCommandSuccess(val listOfCmd: List<BuildInCommand>) : BaseBehavior.FeatureBehavior()
