// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing), which is not
// served here and needs the Play Store app. It answers unpaid: it connects, lists the product ids
// asked for with a price, reports no purchases, and a purchase flow (written to the log, tag
// "BillingClient") ends with USER_CANCELED. Only a test's own call to addOwnedPurchaseForTest adds
// an owned purchase.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {

    object ProductType {
        const val SUBS = "subs"
        const val INAPP = "inapp"
    }

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val ITEM_NOT_OWNED = 8
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener): Builder = apply { this.listener = listener }

        fun build(): BillingClient = BillingClient(checkNotNull(listener) { "Listener is required" })
    }

    private val handler = Handler(Looper.getMainLooper())

    var isReady: Boolean = false
        private set

    fun startConnection(stateListener: BillingClientStateListener) {
        handler.post {
            isReady = true
            connectedClients.add(this)
            stateListener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
        }
    }

    fun endConnection() {
        isReady = false
        connectedClients.remove(this)
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, responseListener: ProductDetailsResponseListener) {
        // Details are made up for any id asked for; the real client leaves out ids the Play
        // Console does not know.
        val details = if (isReady) params.productList.map { productDetailsOf(it.productId, it.productType) } else emptyList()
        handler.post { responseListener.onProductDetailsResponse(result(), details) }
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, responseListener: PurchasesResponseListener) {
        val purchases = if (isReady) ownedPurchases.filter { it.first == params.productType }.map { it.second } else emptyList()
        handler.post { responseListener.onQueryPurchasesResponse(result(), purchases) }
    }

    /** No store sheet exists here: the flow always ends as if the user backed out. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!isReady) return result()
        Log.i(
            "BillingClient", "launchBillingFlow ${params.productDetailsParamsList.map { it.productDetails.productId }}" +
                " oldPurchaseToken=${params.subscriptionUpdateParams?.oldPurchaseToken}"
        )
        handler.post { listener.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null) }
        return result()
    }

    fun consumeAsync(params: ConsumeParams, responseListener: ConsumeResponseListener) {
        val removed = isReady && ownedPurchases.removeAll { it.second.purchaseToken == params.purchaseToken }
        handler.post {
            responseListener.onConsumeResponse(
                BillingResult(if (removed) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED),
                params.purchaseToken
            )
        }
    }

    private fun result() =
        BillingResult(if (isReady) BillingResponseCode.OK else BillingResponseCode.SERVICE_DISCONNECTED)

    /**
     * The real client returns the prices set in the Play Console; here they come from the id
     * alone. "ai.metaverse.voiceassistant.weekly2" gives segment "weekly2", name "Weekly" and one
     * phase of "$2.99" per "P1W". Every INAPP id costs "$49.99", and a subs id with neither "week"
     * nor "year" gets "$7.99" per "P1M".
     */
    private fun productDetailsOf(productId: String, productType: String): ProductDetails {
        val segment = productId.substringAfterLast('.')
        val name = segment.trimEnd { it.isDigit() }.replaceFirstChar { it.uppercase() }
        if (productType == ProductType.INAPP) {
            return ProductDetails(
                productId, productType, name, name, "",
                ProductDetails.OneTimePurchaseOfferDetails("$49.99"), null
            )
        }
        val (price, period) = when {
            segment.contains("week") -> "$2.99" to "P1W"
            segment.contains("year") -> "$29.99" to "P1Y"
            else -> "$7.99" to "P1M"
        }
        val offer = ProductDetails.SubscriptionOfferDetails(
            "offer-$productId",
            ProductDetails.PricingPhases(listOf(ProductDetails.PricingPhase(price, period)))
        )
        return ProductDetails(productId, productType, name, name, "", null, listOf(offer))
    }

    companion object {
        private val ownedPurchases = mutableListOf<Pair<String, Purchase>>()
        private val connectedClients = mutableListOf<BillingClient>()

        /**
         * The context is ignored here, while the real builder uses it to reach the Play Store.
         */
        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder()

        /**
         * For tests only; no main code calls it. Adds an owned purchase of productId (type SUBS or
         * INAPP) and reports it to every connected client as a finished purchase.
         */
        @JvmStatic
        fun addOwnedPurchaseForTest(productId: String, productType: String): Purchase {
            val purchase = Purchase(
                listOf(productId), "token-$productId-${ownedPurchases.size}", productType == ProductType.SUBS
            )
            ownedPurchases.add(productType to purchase)
            connectedClients.toList().forEach {
                it.listener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), listOf(purchase))
            }
            return purchase
        }

        /** For tests only: drops the purchases added by addOwnedPurchaseForTest. */
        @JvmStatic
        fun clearOwnedPurchasesForTest() {
            ownedPurchases.clear()
        }
    }
}
