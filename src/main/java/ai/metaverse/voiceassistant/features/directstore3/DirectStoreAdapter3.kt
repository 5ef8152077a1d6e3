/*
 * Binds store products into rows of a purchase list, labelling each by product type, laying out
 * the first row differently from the rest and wiring taps. The base adapter creates holders
 * through onCreateViewHolder and then calls onBindView for each row. onBindView sets the plan
 * label and notifies the trial callback for row 0. It hands section visibility to handleItemView,
 * then installs a click listener that either consumes a purchase in testing mode or reports a
 * normal item click. The trial callback is only delivered for rows bound after
 * setCallBackTrialItem has been called.
 */
package ai.metaverse.voiceassistant.features.directstore3

import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.utils.gone
import ai.metaverse.voiceassistant.base_lib.utils.show
import ai.metaverse.voiceassistant.databinding.ItemDirectStoreApp3Binding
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

class DirectStoreAdapter3 :
    BaseDirectStoreAdapter<DirectStoreAdapter3.DirectStoreHolder>(testingMode = BuildOption.TESTING_PURCHASE) {

        /**
         * Holds the generated binding so each bind reaches the row's views directly.
         */
        inner class DirectStoreHolder(
            val binding: ItemDirectStoreApp3Binding
        ) : BaseRecycleViewHolder(binding.root)

        override fun getLayoutResourceId(): Int {
            return R.layout.item_direct_store_app
        }

        /**
         * Stays null until setCallBackTrialItem is called, and while null the first-row
         * notification is skipped.
         */
        private var callBack: ((SkuInfo) -> Unit)? = null

        fun setCallBackTrialItem(callBackButtonStart: (SkuInfo) -> Unit) {
            callBack = callBackButtonStart
        }

        /**
         * Inflates without attaching to the parent, and the cast throws ClassCastException unless
         * the view passed in is a ViewGroup.
         */
        override fun onCreateViewHolder(view: View): DirectStoreHolder {
            return DirectStoreHolder(
                ItemDirectStoreApp3Binding.inflate(
                    LayoutInflater.from(view.context),
                    view as ViewGroup,
                    false
                )
            )
        }

        /**
         * The price shown is read again from skuDetails through getFormattedPrice rather than
         * taken from the price argument.
         */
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
            // An exception while reading the product type or id is logged and binding carries on.
            // Product types other than INAPP and SUBS leave the label untouched, so a recycled row
            // keeps its earlier text.
            try {
                when (item.sku.skuDetails.productType) {
                    BillingClient.ProductType.INAPP -> {
                        binding.tvDesBestOffer.text = context.getString(R.string.lifetime)
                    }

                    BillingClient.ProductType.SUBS -> {
                        // The match is case-sensitive because ignoreCase is false. An id such as
                        // "plan_monthly" gets the monthly label, while "plan_Monthly" falls
                        // through to weekly.
                        binding.tvDesBestOffer.text = if (item.sku.skuDetails.productId.contains(
                                "monthly",
                                false
                            )
                        ) context.getString(R.string.monthly)
                        else context.getString(
                            R.string.weekly
                        )
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }

            // This runs on every bind of position 0, so rebinding that row after scrolling fires
            // the callback again.
            if (position == 0) {
                callBack?.invoke(item)
            }
            // A row counts as promoted only when the isPromoted flag is set and the item's
            // promotedStoreConfig is true. A null iapItem counts as not promoted.
            handleItemView(
                holder,
                item.sku.skuDetails.getFormattedPrice(),
                (isPromoted && item.iapItem?.promotedStoreConfig == true),
                trialDuration,
                description = description,
                type = item.sku.skuDetails.productId,
                pos = position
            )
            // In testing mode, a consumable with at least one purchase gets a consume action
            // instead of the normal click, and this path ignores isDisabled.
            if (isTestingMode && item.isConsumable && !item.sku.purchases.isNullOrEmpty()) {
                holder.itemView.setOnClickListener {
                    onConsumeClick?.invoke(position, item)
                }
            } else {
                // The isDisabled value captured at bind time decides, on each tap, whether
                // onItemClick fires.
                holder.itemView.setOnClickListener {
                    if (!isDisabled) {
                        onItemClick?.invoke(position, item)
                    }
                }
            }
        }

        /**
         * Every branch sets both sections, and the banner pair for non-first rows, explicitly.
         * This matters because holders are reused between positions. Row 0 shows only the yearly
         * section. Other rows show the best-offer section, with the banner and second description
         * only when promoted.
         */
        private fun handleItemView(
            holder: DirectStoreHolder,
            price: String,
            isPromote: Boolean = false,
            trialDuration: String? = null,
            description: String = "",
            type: String,
            pos: Int
        ) {
            val binding = holder.binding
            binding.tvPrice.text = price
            if (pos == 0) {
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
