/*
 * Pairs an AugmentedSkuDetails product with a page name, compared by value.
 */
package ai.metaverse.voiceassistant.base_lib.localevent

import co.solvaza.library.objects.AugmentedSkuDetails

data class BuyProduct(val product: AugmentedSkuDetails, val pageName: String)
