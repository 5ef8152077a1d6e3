/*
 * Binds each SkuInfo row of the direct store: it picks a period label from the product type and
 * id, and shows the formatted price in either the promoted or the plain style. Because rows are
 * recycled, each bind sets both the style and the click listener again. In testing mode, a
 * purchased consumable routes taps to onConsumeClick; otherwise, taps go to onItemClick unless the
 * item is disabled.
 */
package ai.metaverse.voiceassistant.features.directstore2

import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.utils.gone
import ai.metaverse.voiceassistant.base_lib.utils.show
import ai.metaverse.voiceassistant.databinding.ItemDirectStoreApp2Binding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.utils.getFormattedPrice
import co.solvaza.library.views.base.BaseDirectStoreAdapter
import co.solvaza.library.views.base.BaseRecycleViewHolder
import com.android.billingclient.api.BillingClient
import timber.log.Timber
import unnamed.BuildOption
import java.util.Locale

class DirectStoreAdapter2 : BaseDirectStoreAdapter<DirectStoreAdapter2.DirectStoreHolder>(
    testingMode = BuildOption.TESTING_PURCHASE
) {
    override fun onCreateViewHolder(view: View): DirectStoreHolder {
        // Inflates into the given parent with attachToRoot false, because the RecyclerView
        // attaches item views itself.
        val itemBinding: ItemDirectStoreApp2Binding =
            ItemDirectStoreApp2Binding.inflate(
                LayoutInflater.from(view.context),
                view as ViewGroup,
                false
            )

        return DirectStoreHolder(itemBinding)
    }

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
        val binding = holder.binding
        try {
            // A product type other than SUBS or INAPP sets no text, so a recycled row keeps its
            // previous label. Lowercasing with Locale.ROOT keeps the result the same whatever the
            // device locale is.
            when (item.sku.skuDetails.productType) {
                BillingClient.ProductType.SUBS -> {
                    // The period comes from the product id alone: an id containing "monthly" shows
                    // month, and every other subscription shows week.
                    if (item.sku.skuDetails.productId.contains("monthly")) {
                        binding.tvDesTime.text =
                            context.getString(R.string.month).lowercase(Locale.ROOT)
                    } else {
                        binding.tvDesTime.text =
                            context.getString(R.string.week).lowercase(Locale.ROOT)
                    }
                }

                BillingClient.ProductType.INAPP -> {
                    binding.tvDesTime.text =
                        context.getString(R.string.lifetime_2).lowercase(Locale.ROOT)
                }
            }
        } catch (ex: Exception) {
            // A failure here is only logged, so the row still gets its price and click listener.
            Timber.e(ex)
        }

        // The price text comes from the SKU details through getFormattedPrice.
        val originalPrice = item.sku.skuDetails.getFormattedPrice()
        handleItemView(
            holder, originalPrice,
            isPromote = isPromoted && item.iapItem?.promotedStoreConfig == true,
            trialDuration = trialDuration,
            description = description
        )

        // For testing, tapping a consumable that has purchases consumes it instead of starting a
        // purchase.
        if (isTestingMode && item.isConsumable && !item.sku.purchases.isNullOrEmpty()) {
            holder.itemView.setOnClickListener {
                onConsumeClick?.invoke(position, item)
            }
        } else {
            holder.itemView.setOnClickListener {
                // isDisabled is captured when the row is bound, so a change in state only applies
                // after the row is bound again.
                if (isDisabled.not()) {
                    onItemClick?.invoke(position, item)
                }
            }
        }
    }

    /**
     * Each branch sets the height, the background and the visibility of both extra views, so a row
     * switching between styles leaves nothing from its old style behind.
     */
    private fun handleItemView(
        holder: DirectStoreHolder,
        price: String,
        isPromote: Boolean,
        trialDuration: String?,
        description: String
    ) {
        holder.binding.run {
            tvDesBestOffer.text = price
            if (isPromote) {
                // A recycled row may keep the fixed height set for a non-promoted item.
                sectionBestOffer.layoutParams = sectionBestOffer.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                sectionBestOffer.setBackgroundResource(R.drawable.rounded_item_store_bestoffer_gradient_ds_2)
                tvDesBestOffer2.show()
                bannerBestOffer.show()
            } else {
                // A non-promoted item gets a fixed height; a promoted one wraps its content.
                val params = sectionBestOffer.layoutParams
                // getDimension returns a float in pixels, and toInt drops any fractional part.
                params.height =
                    holder.binding.root.context.resources.getDimension(R.dimen._52sdp).toInt()
                sectionBestOffer.layoutParams = params
                sectionBestOffer.setBackgroundResource(R.drawable.rounded_item_store_gradient_ds_2)
                tvDesBestOffer2.gone()
                bannerBestOffer.gone()
            }
        }
    }


    override fun getLayoutResourceId(): Int {
        return R.layout.item_direct_store_app
    }

    /**
     * Exposes the view binding so that the bind code can reach the row's views directly.
     */
    inner class DirectStoreHolder(val binding: ItemDirectStoreApp2Binding) :
        BaseRecycleViewHolder(binding.root) {
    }
}
