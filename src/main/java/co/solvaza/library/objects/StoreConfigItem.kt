/*
 * Describes the remote store groups and turns the "storeConfig" JSON array into them with Gson.
 */
package co.solvaza.library.objects

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * One store group of the remote "storeConfig" JSON array. type picks the screen that shows it
 * (TYPE_DIRECT for the paywalls, TYPE_STORE for the store), items are the product ids in display
 * order, and promoted is the last segment of the id shown as promoted, e.g. "lifetime3".
 */
data class StoreConfigItem(
    val name: String,
    val items: List<String>,
    val promoted: String,
    val trial_items: List<String>,
    val type: String,
    val enabled: Boolean,
) {
    companion object {
        const val TYPE_DIRECT = "direct"
        const val TYPE_STORE = "store"

        /**
         * Gson matches JSON keys to the property names, so keys such as "trial_items" must be
         * spelled exactly that way. The TypeToken keeps the element type so the list holds
         * StoreConfigItem objects.
         */
        fun getStoreConfigList(json: String): List<StoreConfigItem> =
            Gson().fromJson(json, object : TypeToken<List<StoreConfigItem>>() {}.type)
    }
}
