// Stand-in for Google Play Billing's ProductDetails (com.android.billingclient:billing), which is
// not served here: a product's id, type, name and its price offers (one-time or subscription phases).
package com.android.billingclient.api

class ProductDetails(
    val productId: String,
    val productType: String,
    val name: String,
    val title: String,
    val description: String,
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails?,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
) {
    class OneTimePurchaseOfferDetails(val formattedPrice: String)

    class SubscriptionOfferDetails(val offerToken: String, val pricingPhases: PricingPhases)

    class PricingPhases(val pricingPhaseList: List<PricingPhase>)

    /** billingPeriod is an ISO 8601 period, e.g. "P1W". */
    class PricingPhase(val formattedPrice: String, val billingPeriod: String)

    /**
     * Shows only the id and type; Play Billing's ProductDetails also prints its whole JSON.
     */
    override fun toString(): String = "ProductDetails(productId=$productId, productType=$productType)"
}
