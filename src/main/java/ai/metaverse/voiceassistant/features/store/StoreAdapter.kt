/*
 * Binds each store SKU row by filling hooks of BaseDirectStoreAdapter: onCreateViewHolder wraps an
 * inflated ItemStoreBinding in a StoreHolder, and onBindView sets the plan label, price, styling
 * and click handling for one SkuInfo. Purchased rows get fixed purchased styling, and other rows
 * go through handleItemView, which can add promoted styling. getPurchaseState turns the first
 * purchase into a status string.
 */
package ai.metaverse.voiceassistant.features.store

import ai.metaverse.voiceassistant.App
import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.utils.gone
import ai.metaverse.voiceassistant.base_lib.utils.show
import ai.metaverse.voiceassistant.databinding.ItemStoreBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import co.solvaza.library.objects.AugmentedSkuDetails
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.utils.getFormattedPrice
import co.solvaza.library.views.base.BaseDirectStoreAdapter
import co.solvaza.library.views.base.BaseRecycleViewHolder
import timber.log.Timber
import unnamed.BuildOption

/**
 * The testing flag comes from BuildOption.TESTING_PURCHASE, the same flag StoreFragment passes to
 * DirectStoreManager.
 */
class StoreAdapter : BaseDirectStoreAdapter<StoreAdapter.StoreHolder>(testingMode = BuildOption.TESTING_PURCHASE) {

    /**
     * Starts at -1, before any setSelected call.
     */
    private var selectPosition = -1

    override fun getLayoutResourceId(): Int = R.layout.item_store

    override fun onCreateViewHolder(view: View): StoreHolder {
        // attachToRoot is false, so the row is returned unattached for the list to add itself.
        val binding = ItemStoreBinding.inflate(LayoutInflater.from(view.context),
                view as ViewGroup,
                false)

        return StoreHolder(binding)
    }

    override fun onBindView(
        holder: StoreHolder,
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
        isTestingMode: Boolean
    ) {
        val context = holder.itemView.context
        val binding = holder.binding

        try {
            // The Play Billing product type picks the label: "subs" gets a period label and
            // "inapp" gets lifetime.
            when (item.sku.skuDetails.productType) {
                "subs" -> {
                    // The product id is checked for "monthly" first, then "yearly", and any other
                    // id falls back to weekly. For example, "pro_yearly" gets the yearly label,
                    // while an id containing both words gets monthly.
                    val periodLabel = if (item.sku.skuDetails.productId.contains("monthly")) {
                        context.getString(R.string.monthly)
                    } else if (item.sku.skuDetails.productId.contains("yearly")) {
                        context.getString(R.string.yearly)
                    } else {
                        context.getString(R.string.weekly)
                    }
                    binding.tvName.text = periodLabel

                    // The trial view shows the description even when only trialDuration is set.
                    if (trialDuration != null || description.isNotEmpty()) {
                        binding.desTrial.apply {
                            text = description
                            show()
                        }
                    }
                }
                "inapp" -> {
                    binding.tvName.text = context.getString(R.string.lifetime)
                }
            }
        } catch (e: Exception) {
            // Any failure while labeling is only logged, so price and click setup below still run.
            Timber.e(e)
        }


        if (!item.sku.purchases.isNullOrEmpty()) {
            // handleItemView sets the default icon and backgrounds first, and the lines after it
            // replace them with purchased drawables, so this order matters.
            handleItemView(holder, "Purchased", false)
            holder.binding.desTrial.gone()
            holder.binding.icItem.setImageResource(R.drawable.tick_ic_blue)
            holder.binding.section1.background = ContextCompat.getDrawable(context, R.drawable.rounded_item_store_purchased)
            holder.binding.section2.background = ContextCompat.getDrawable(context, R.drawable.rounded_item_store_right_purchased)
        } else {
            // Here purchases is null or empty, so getPurchaseState returns null and the skuDetails
            // formatted price is shown.
            val formattedPrice = getPurchaseState(item.sku) ?: item.sku.skuDetails.getFormattedPrice()
            // Promotion needs both the isPromoted flag and promotedStoreConfig true, and a null
            // iapItem counts as not promoted.
            handleItemView(holder, formattedPrice, true, isPromote = isPromoted && item.iapItem?.promotedStoreConfig == true)
        }

        // In testing mode, a tap on a purchased consumable consumes it, and isDisabled is not
        // checked on this path.
        if (isTestingMode && item.isConsumable && item.sku.purchases?.isNotEmpty() == true) {
            holder.itemView.setOnClickListener {
                onConsumeClick?.invoke(position, item)
            }
        } else {
            holder.itemView.setOnClickListener {
                if (!isDisabled) {
                    onItemClick?.invoke(position, item)
                }
            }
        }
    }

    /**
     * Only the first purchase is read, and the result is null when there is none. An in-app
     * product gives purchased, and a subscription gives subscribed if it auto-renews or cancelled
     * if not.
     */
    private fun getPurchaseState(augmentedSkuDetails: AugmentedSkuDetails): String? {
        val p = augmentedSkuDetails.purchases?.getOrNull(0) ?: return null
        return if (augmentedSkuDetails.skuDetails.productType == "inapp") {
            App.applicationContext().getString(R.string.purchased)
        } else {
            if (p.isAutoRenewing) {
                App.applicationContext().getString(R.string.subscribed)
            } else {
                App.applicationContext().getString(R.string.cancelled)
            }
        }
    }

    fun setSelected(position: Int) {
        this.selectPosition = position
        // Rebinds every row, not just the old and new positions.
        notifyDataSetChanged()
    }

    /**
     * Enabled rows get black name and price text, and disabled ones get color009BFD. Promotion
     * then overrides both to white, sets gradient backgrounds and shows the banner, which only
     * this path does.
     */
    private fun handleItemView(holder: StoreHolder, price: String, isEnable: Boolean, isPromote: Boolean = false) {
        val context = holder.binding.root.context
        val binding = holder.binding
        binding.tvPrice.setTextColor(ContextCompat.getColor(context, if (isEnable) R.color.black else R.color.color009BFD))
        binding.tvPrice.text = price

        binding.tvName.setTextColor(ContextCompat.getColor(context, if (isEnable) R.color.black else R.color.color009BFD))

        if (isPromote) {
            binding.icItem.setImageResource(R.drawable.ic_diamond)
            binding.section1.background = ContextCompat.getDrawable(context, R.drawable.rounded_item_store_gradient)

            binding.section2.background = ContextCompat.getDrawable(context, R.drawable.rounded_item_store_right_gradient)
            binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
            binding.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
            binding.banner.show()
        } else {
            binding.icItem.setImageResource(R.drawable.heart_outline)
            binding.section1.background = ContextCompat.getDrawable(context, R.drawable.rounded_item_store)
            binding.section2.background = ContextCompat.getDrawable(context, R.drawable.rounded_item_store_right)
        }

    }

    inner class StoreHolder(val binding: ItemStoreBinding) : BaseRecycleViewHolder(binding.root)
}
