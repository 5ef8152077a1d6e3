/*
 * Binds each store product row. onBindView sets the plan title from the product type and id,
 * writes a best-offer sentence for trial offers, then hands price and styling to handleItemView
 * and wires the row tap. The base adapter supplies each SkuInfo with its already extracted strings
 * and flags, and calls onCreateViewHolder to inflate the row binding. The tap callbacks
 * onItemClick and onConsumeClick may be null, in which case a tap does nothing.
 */
package ai.metaverse.voiceassistant.features.directstore

import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.utils.gone
import ai.metaverse.voiceassistant.base_lib.utils.show
import ai.metaverse.voiceassistant.databinding.ItemDirectStoreAppBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.utils.getFormattedPrice
import co.solvaza.library.views.base.BaseDirectStoreAdapter
import co.solvaza.library.views.base.BaseRecycleViewHolder
import timber.log.Timber
import unnamed.BuildOption

/**
 * Purchase testing mode comes from BuildOption.TESTING_PURCHASE, which the base adapter receives
 * as testingMode.
 */
class DirectStoreAdapter :
    BaseDirectStoreAdapter<DirectStoreAdapter.DirectStoreHolder>(testingMode = BuildOption.TESTING_PURCHASE) {

    override fun onBindView(
        holder: DirectStoreHolder,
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
        with(holder.binding) {
            try {
                // Only the "inapp" and "subs" product types set a title; any other type leaves
                // tvName as the layout or a recycled binding left it. Any exception thrown here is
                // logged and binding continues.
                when (item.sku.skuDetails.productType) {
                    "inapp" -> {
                        tvName.text = context.getString(R.string.lifetime)
                    }

                    "subs" -> {
                        var hasTrial = false
                        if (trialDuration != null) {
                            // Id matching is by substring and in order: "monthly" wins over
                            // "yearly", and anything else counts as weekly, so "pro_yearly" gets
                            // the yearly label.
                            tvName.text = when {
                                item.sku.skuDetails.productId.contains("monthly") -> context.getString(
                                    R.string.monthly
                                )

                                item.sku.skuDetails.productId.contains("yearly") -> context.getString(
                                    R.string.yearly
                                )

                                else -> context.getString(R.string.weekly)
                            }

                            // Setting the flag skips the second title assignment below, so both
                            // paths give the same title. Only the trial path also shows desTrial
                            // with the description.
                            hasTrial = true
                            desTrial.text = description
                            desTrial.show()
                        }

                        if (!hasTrial) tvName.text = when {
                            item.sku.skuDetails.productId.contains("monthly") -> context.getString(
                                R.string.monthly
                            )

                            item.sku.skuDetails.productId.contains("yearly") -> context.getString(
                                R.string.yearly
                            )

                            else -> context.getString(R.string.weekly)
                        }
                    }
                }
            } catch (ex: Exception) {
                Timber.e(ex)
            }
        }

        // This is the same trial test that handleItemView uses, so bestOffer gets its text exactly
        // when that method would show it, unless the row is promoted.
        if (trialDuration != null || description.contains("trial", ignoreCase = true)) {
            with(holder.binding) {
                // The arguments are the first character of description, the formatted price, and
                // displayName without its last two characters, in lowercase. For example, "Weekly"
                // has lastIndex 5, so substring(0, 4) gives "week". This needs a non-empty
                // description and a displayName of at least two characters.
                bestOffer.text = String.format(
                    context.resources.getString(R.string.best_offer_description),
                    description.substring(0, 1),
                    item.sku.skuDetails.getFormattedPrice(),
                    displayName.substring(0, displayName.lastIndex - 1).lowercase()
                )
            }
        }

        val skuDetails = item.sku.skuDetails
        handleItemView(holder, skuDetails.getFormattedPrice(), isPromoted, trialDuration, description)
        // In testing mode, an owned consumable routes the tap to onConsumeClick, and
        // isDisabled is ignored. Every other row calls onItemClick only while enabled.
        if(isTestingMode && item.isConsumable && !item.sku.purchases.isNullOrEmpty()) {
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
     * Resets the icon and sets the price on every bind, then applies one of two exclusive styles.
     * Promoted rows get the gradient sections, white text and the banner. Otherwise, trial rows
     * hide both sections and show the best-offer block. Promotion takes precedence over trial.
     */
    private fun handleItemView(
        holder: DirectStoreHolder,
        price: String,
        isPromote: Boolean = false,
        trialDuration: String? = null,
        description: String = "",
    ) {
        with(holder.binding) {
            val context = root.context
            icItem.setImageResource(R.drawable.ic_diamond_blue)
            tvPrice.text = price
            if (isPromote) {
                icItem.setImageResource(R.drawable.ic_diamond)
                section1.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.rounded_item_store_gradient_revert
                )
                section2.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.rounded_item_store_right_gradient
                )

                tvName.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                tvPrice.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                banner.show()
            } else if (trialDuration != null
                || description.contains("trial", ignoreCase = true)
            ) {
                bestOffer.show()
                sectionBestOffer.show()

                section1.gone()
                section2.gone()
            }
        }
    }

    /**
     * view is passed as the parent only for layout params; attachToRoot is false, so the inflated
     * root is not added to view here.
     */
    override fun onCreateViewHolder(view: View): DirectStoreHolder {
        val binding = ItemDirectStoreAppBinding.inflate(
            LayoutInflater.from(view.context),
            view as ViewGroup?,
            false
        )
        return DirectStoreHolder(binding)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.item_direct_store_app
    }

    inner class DirectStoreHolder(val binding: ItemDirectStoreAppBinding) :
        BaseRecycleViewHolder(binding.root)
}
