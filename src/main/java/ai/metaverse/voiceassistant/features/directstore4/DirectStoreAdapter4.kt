/*
 * Binds store products into purchase-list rows the same way as the third store variant. The
 * differences are that unknown product types clear the label and that an auto-renew note is added
 * for monthly products. The base adapter calls onCreateViewHolder and then onBindView. onBindView
 * sets the labels and notifies the trial callback for row 0. It delegates section visibility to
 * handleItemView and then installs either a consume or an item click listener. The callback must
 * be registered through setCallBackTrialItem before rows bind for it to be delivered.
 */
package ai.metaverse.voiceassistant.features.directstore4

import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.utils.gone
import ai.metaverse.voiceassistant.base_lib.utils.show
import ai.metaverse.voiceassistant.databinding.ItemDirectStoreApp4Binding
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

class DirectStoreAdapter4 :
    BaseDirectStoreAdapter<DirectStoreAdapter4.DirectStoreHolder>(testingMode = BuildOption.TESTING_PURCHASE) {

    inner class DirectStoreHolder(
        val binding: ItemDirectStoreApp4Binding
    ) : BaseRecycleViewHolder(binding.root)

    override fun getLayoutResourceId(): Int {
        return R.layout.item_direct_store_app
    }

    /**
     * Remains null until registered, and while null the row-0 notification does nothing.
     */
    private var callBack: ((SkuInfo) -> Unit)? = null

    fun setCallBackTrialItem(callBackButtonStart: (SkuInfo) -> Unit) {
        callBack = callBackButtonStart
    }

    /**
     * The passed view must be a ViewGroup or the cast throws. The row is inflated without
     * attaching to the parent.
     */
    override fun onCreateViewHolder(view: View): DirectStoreHolder {
        return DirectStoreHolder(
            ItemDirectStoreApp4Binding.inflate(
                LayoutInflater.from(view.context),
                view as ViewGroup,
                false
            )
        )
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
        isTestingMode: Boolean,
    ) {
        val context = holder.itemView.context
        val binding = holder.binding
        // The when always yields a value because unknown types produce an empty string, so a
        // recycled row never keeps a stale label. Failures are logged and binding continues.
        try {
            binding.tvDesBestOffer.text = when (item.sku.skuDetails.productType) {
                BillingClient.ProductType.INAPP -> {
                    context.getString(R.string.lifetime)
                }

                BillingClient.ProductType.SUBS -> {
                    // The match is case-sensitive. "pro_monthly" shows the monthly label, and
                    // "pro_MONTHLY" shows weekly.
                    if (item.sku.skuDetails.productId.contains(
                            "monthly",
                            false
                        )
                    ) context.getString(R.string.monthly)
                    else context.getString(
                        R.string.weekly
                    )
                }

                else -> {
                    ""
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        // Uses the same case-sensitive "monthly" test as the label, so exactly the rows labelled
        // monthly get the auto-renew note shown.
        if (item.sku.skuDetails.productId.contains("monthly", false)) {
            val textView = holder.binding.tvDesMonthly
            textView?.apply {
                text =
                    context.getString(R.string.auto_renew_month)
                show()
            }
        }

        // Fires each time position 0 is bound, including rebinds after scrolling.
        if (position == 0) {
            callBack?.invoke(item)
        }
        // Promotion needs both the isPromoted flag and a true promotedStoreConfig, and a null
        // iapItem means not promoted. The price comes from skuDetails, not the price argument.
        handleItemView(
            holder,
            item.sku.skuDetails.getFormattedPrice(),
            (isPromoted && item.iapItem?.promotedStoreConfig == true),
            trialDuration,
            description = description,
            type = item.sku.skuDetails.productId,
            position = position

        )
        // Testing-mode consumables that already have purchases get a consume action, and
        // isDisabled is not consulted here.
        if (isTestingMode && item.isConsumable && !item.sku.purchases.isNullOrEmpty()) {
            holder.itemView.setOnClickListener {
                onConsumeClick?.invoke(position, item)
            }
        } else {
            // The captured isDisabled is checked on each tap, so disabled rows swallow clicks.
            holder.itemView.setOnClickListener {
                if (!isDisabled) {
                    onItemClick?.invoke(position, item)
                }
            }
        }
    }

    /**
     * Row 0 shows only the yearly section. Other rows show the best-offer section, and its banner
     * and second description follow isPromote. Both states are set explicitly so that reused
     * holders are reset.
     */
    private fun handleItemView(
        holder: DirectStoreHolder,
        price: String,
        isPromote: Boolean = false,
        trialDuration: String? = null,
        description: String = "",
        type: String,
        position: Int
    ) {
        val binding = holder.binding
        binding.tvPrice.text = price
        if (position == 0) {
            binding.sectionYearly.show()
            binding.sectionBestOffer.gone()
        } else {
            binding.sectionYearly.gone()
            binding.sectionBestOffer.show()
            if (isPromote) {
                binding.bannerBestOffer.show()
                binding.tvDesBestOffer2.show()
            } else {
                binding.bannerBestOffer.gone()
                binding.tvDesBestOffer2.gone()
            }
        }
    }
}
