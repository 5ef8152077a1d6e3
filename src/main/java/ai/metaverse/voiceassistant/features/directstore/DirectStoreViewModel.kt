/*
 * Adds no members of its own; only inherits BaseViewModel.
 */
package ai.metaverse.voiceassistant.features.directstore

import ai.metaverse.voiceassistant.base_lib.base.BaseViewModel

class DirectStoreViewModel : BaseViewModel()
