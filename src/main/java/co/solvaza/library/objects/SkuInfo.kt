/*
 * Pairs a billing product with its item config and derives the values a store row shows from the
 * product's first subscription offer.
 */
package co.solvaza.library.objects

import co.solvaza.library.utils.getFormattedPrice
import com.android.billingclient.api.BillingClient

/**
 * A product as a store row shows it: its details and purchases (sku) with its item config.
 */
data class SkuInfo(
    val sku: AugmentedSkuDetails,
    val iapItem: IAPItem?,
) {
    /**
     * False when the product has no item config (iapItem null).
     */
    val isPromoted: Boolean
        get() = iapItem?.isPromoted == true

    val formattedPrice: String
        get() = sku.skuDetails.getFormattedPrice()

    /** The billing period of the recurring price ("P1W", "P1M", "P1Y"), empty for one-time products. */
    val subscriptionPeriod: String
        get() = pricingPhases()?.lastOrNull()?.billingPeriod ?: ""

    /** The period of the first pricing phase when a trial phase comes before the recurring one. */
    val trialDuration: String?
        get() = pricingPhases()?.takeIf { it.size > 1 }?.first()?.billingPeriod

    /** The item config's caption, e.g. "3 days Free Trial". */
    val moreDescription: String?
        get() = iapItem?.format

    /** Only one-time products can be consumed (testing mode gives them back this way). */
    val isConsumable: Boolean
        get() = sku.skuDetails.productType == BillingClient.ProductType.INAPP

    /**
     * Only the first subscription offer counts, and one-time products give null. E.g. phases [P3D
     * free, P1Y] give trialDuration "P3D" and subscriptionPeriod "P1Y", while a single phase [P1M]
     * gives null and "P1M".
     */
    private fun pricingPhases() =
        sku.skuDetails.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList
}
