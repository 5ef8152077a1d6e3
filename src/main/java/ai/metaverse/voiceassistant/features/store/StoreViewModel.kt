/*
 * The store screen's view model, adding nothing to BaseViewModel.
 */
package ai.metaverse.voiceassistant.features.store

import ai.metaverse.voiceassistant.base_lib.base.BaseViewModel

class StoreViewModel : BaseViewModel()
