/*
 * Finds the first UnitPrice.map key that the SKU's product id contains, ignoring case, or returns
 * null.
 */
package ai.metaverse.voiceassistant.utils

import co.solvaza.library.objects.SkuInfo

fun SkuInfo.getUnitPrice(): String? {
    UnitPrice.map.keys.forEach { unitItem ->
        if (this.sku.skuDetails.productId.contains(unitItem, true)) {
            return unitItem
        }
    }
    return null
}
