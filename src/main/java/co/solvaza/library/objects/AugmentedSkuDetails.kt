package co.solvaza.library.objects

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

/**
 * A product with the purchases that own it (empty when it is not owned).
 */
data class AugmentedSkuDetails(
    val skuDetails: ProductDetails,
    val purchases: List<Purchase>?,
)
