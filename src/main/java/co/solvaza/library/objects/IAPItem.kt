/*
 * Models the product entries of the remote item config and turns that JSON array into a typed list
 * with Gson.
 */
package co.solvaza.library.objects

import com.android.billingclient.api.BillingClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * One entry of the remote item config JSON array: a product id with its title, caption (format)
 * and billing type ("subs" or "inapp").
 */
data class IAPItem(
    val item: String,
    val title: String,
    val format: String,
    val type: String,
    val isPromoted: Boolean,
) {
    /**
     * Set by the store screens: true when the shown store config names this item as promoted.
     */
    @Transient
    var promotedStoreConfig: Boolean = false

    /** A one-time ("inapp") product is bought for lifetime. */
    val isLifetime: Boolean
        get() = type == BillingClient.ProductType.INAPP

    companion object {
        fun getConfigList(json: String): List<IAPItem> =
            Gson().fromJson(json, object : TypeToken<List<IAPItem>>() {}.type)
    }
}
