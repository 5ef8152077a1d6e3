/*
 * Derives every row value from SkuInfo here, so subclasses only lay out views and call the stored
 * click callbacks. The rows live in listItem, and updateList replaces them as a whole.
 */
package co.solvaza.library.views.base

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.objects.SkuInfo
import com.android.billingclient.api.BillingClient

/**
 * Rows of products (SkuInfo). Each row is bound through onBindView with its price, period, names,
 * and whether it is owned, a subscription, and disabled (an owned one-time product). testingMode
 * is handed to every row, where a tap on an owned consumable goes to onConsumeClick.
 */
abstract class BaseDirectStoreAdapter<VH : BaseRecycleViewHolder>(private val testingMode: Boolean) :
    RecyclerView.Adapter<VH>() {

    protected val listItem: MutableList<SkuInfo> = mutableListOf()

    var onItemClick: ((Int, SkuInfo) -> Unit)? = null
        private set

    var onConsumeClick: ((Int, SkuInfo) -> Unit)? = null

    fun setOnItemClick(onItemClick: (Int, SkuInfo) -> Unit) {
        this.onItemClick = onItemClick
    }

    abstract fun getLayoutResourceId(): Int

    /** view is the list the row is created for. */
    abstract fun onCreateViewHolder(view: View): VH

    abstract fun onBindView(
        holder: VH,
        position: Int,
        item: SkuInfo,
        price: String,
        subscriptionPeriod: String,
        displayName: String,
        description: String,
        isPromoted: Boolean,
        trialDuration: String?,
        isPurchased: Boolean,
        isSubscriptionSkuType: Boolean,
        isDisabled: Boolean,
        isTestingMode: Boolean,
    )

    @SuppressLint("NotifyDataSetChanged")
    open fun updateList(newList: List<SkuInfo>) {
        // The items are copied into listItem, so later changes to newList do not change the rows.
        listItem.clear()
        listItem.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * viewType is ignored, so every row uses one holder type. The parent list is what the subclass
     * receives as view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = onCreateViewHolder(parent)

    override fun getItemCount(): Int = listItem.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = listItem[position]
        // A null purchase list counts as not owned. E.g. an owned "inapp" product gives
        // isPurchased true, isSubscription false and isDisabled true, while an owned "subs"
        // product stays enabled.
        val isPurchased = !item.sku.purchases.isNullOrEmpty()
        val isSubscription = item.sku.skuDetails.productType == BillingClient.ProductType.SUBS
        // The config title and caption come first. Without an item config, or with a null caption,
        // the product's own name or description is shown instead.
        onBindView(
            holder,
            position,
            item,
            item.formattedPrice,
            item.subscriptionPeriod,
            item.iapItem?.title ?: item.sku.skuDetails.name,
            item.moreDescription ?: item.sku.skuDetails.description,
            item.isPromoted,
            item.trialDuration,
            isPurchased,
            isSubscription,
            isPurchased && !isSubscription,
            testingMode,
        )
    }
}
