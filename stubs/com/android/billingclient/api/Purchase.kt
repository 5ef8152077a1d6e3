// Stand-in for Google Play Billing's Purchase (com.android.billingclient:billing), which is not
// served here: an owned product with its token. skus is the older name of products.
package com.android.billingclient.api

class Purchase(val products: List<String>, val purchaseToken: String, val isAutoRenewing: Boolean) {
    val skus: List<String>
        get() = products

    /**
     * Play Billing's Purchase prints its original JSON instead.
     */
    override fun toString(): String = "Purchase(products=$products, isAutoRenewing=$isAutoRenewing)"
}
