/*
 * Declares an empty view model that relies entirely on BaseViewModel.
 */
package ai.metaverse.voiceassistant.features.directstore2

import ai.metaverse.voiceassistant.base_lib.base.BaseViewModel

class DirectStoreViewModel2 : BaseViewModel()
