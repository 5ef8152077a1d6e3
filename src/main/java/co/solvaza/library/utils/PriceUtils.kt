package co.solvaza.library.utils

import com.android.billingclient.api.ProductDetails

/**
 * The price to show: the one-time price, or a subscription's recurring price (its last pricing
 * phase, after any trial). Empty when the product has no offer.
 */
fun ProductDetails.getFormattedPrice(): String =
    oneTimePurchaseOfferDetails?.formattedPrice
        ?: subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()?.formattedPrice
        ?: ""
