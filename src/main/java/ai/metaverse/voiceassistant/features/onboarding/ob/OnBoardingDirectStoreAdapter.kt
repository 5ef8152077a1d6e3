/*
 * Shows a list of store products (SkuInfo) for onboarding and sends the first product of each
 * loaded list to a separately registered callback instead of showing it. updateList fills the base
 * class's listItem and redraws. onBindView then picks a promoted or normal layout for each row
 * from the item and the remote store config. Taps go to the base class's onItemClick, or to
 * onConsumeClick for already-purchased consumables in testing mode. setCallBackTrialItem must run
 * before updateList, or the first product is not delivered.
 */
package ai.metaverse.voiceassistant.features.onboarding.ob

import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.management.RemoteConfigValues
import ai.metaverse.voiceassistant.base_lib.utils.gone
import ai.metaverse.voiceassistant.base_lib.utils.show
import ai.metaverse.voiceassistant.databinding.ItemOnboardingDirectStoreBinding
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.solvaza.library.objects.IAPItem
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.views.base.BaseDirectStoreAdapter
import co.solvaza.library.views.base.BaseRecycleViewHolder
import timber.log.Timber
import unnamed.BuildOption

/**
 * testingMode comes from the build option and reaches onBindView as isTestingMode, which changes
 * click handling.
 */
class OnBoardingDirectStoreAdapter(
    val realHeight: Int
) : BaseDirectStoreAdapter<OnBoardingDirectStoreAdapter.DirectStoreHolder>(testingMode = BuildOption.TESTING_PURCHASE) {
    private var callBack: ((SkuInfo) -> Unit)? = null
    /**
     * -1 means no row is selected; setSelected redraws every row, but only when the position
     * actually changes.
     */
    private var selectPosition = -1
    fun setSelected(position: Int) {
        if (selectPosition != position) {
            selectPosition = position
            notifyDataSetChanged()
        }
    }


    /**
     * Only the latest callback is kept; a later call replaces the earlier one.
     */
    fun setCallBackTrialItem(callBackButtonStart: (SkuInfo) -> Unit) {
        callBack = callBackButtonStart
    }

    // The first item is handed to the trial callback; the rest are shown in the list.
    @SuppressLint("NotifyDataSetChanged")
    override fun updateList(newList: List<SkuInfo>) {
        try {
            // Lists of zero, one or two items are ignored, so the current list stays as it was;
            // for example, 4 items send item 0 to the callback and show items 1 to 3.
            if (newList.size > 2) {
                // Takes indices 1 to size minus 1, which is every item after the first.
                val subList = newList.subList(1, newList.lastIndex + 1)
                callBack?.invoke(newList.first())
                listItem.apply {
                    clear()
                    addAll(subList)
                }
                notifyDataSetChanged()
            }
        }catch (e:Exception){
            Timber.d("Err = ${e.message}")
        }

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
        // The store config is parsed again from remote config on every bind.
        val listItem = IAPItem.getConfigList(RemoteConfigValues.ITEM_STORE_CONFIG.second.toString())

        holder.apply {
            itemView.apply {
                // Only promoted items whose config sets promotedStoreConfig use the promoted
                // layout. Every other item fills the normal name, price and description fields.
                // A recycled holder may still show an earlier row's promoted layout, so each bind
                // starts from the normal one.
                binding.layoutPromoted.gone()
                binding.ds2Container.show()
                if (item.isPromoted) {
                    if (item.iapItem?.promotedStoreConfig == true) {
                        binding.layoutPromoted.show()
                        binding.subName.text = displayName
                        binding.subPrice.text = price
                        binding.ds2Container.gone()
                    } else {
                        binding.subNameNormal.text = displayName
                        binding.subPriceNormal.text = price
                        binding.subNameDes.text = description
                    }
                } else {
                    binding.subNameNormal.text = displayName
                    binding.subPriceNormal.text = price
                    binding.subNameDes.text = description
                }
            }
        }
        try {
            // For a one-time product, the description is replaced with the string_otp text
            // whenever the config has any inapp entry. The check does not look for this product's
            // own entry.
            when (item.sku.skuDetails.productType) {
                "inapp" -> {
                    if (listItem.find { it.type == "inapp" } != null) {
                        holder.binding.subNameDes.text =
                            context.resources.getString(R.string.string_otp)
                    }
                }

                "subs" -> {
                    if (listItem.find { it.item == (item.sku.skuDetails.productId) } != null) {
                        if (trialDuration != null) {
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        // In testing mode, a consumable that already has purchases is consumed when tapped, even
        // if the row is disabled.
        if (isTestingMode && item.isConsumable && !item.sku.purchases.isNullOrEmpty()) {
            // Each bind sets a new listener, which replaces the one a recycled holder had before.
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

    override fun onCreateViewHolder(view: View): DirectStoreHolder {
        // The given view is used as the parent for layout params without attaching to it, and the
        // cast throws if it is not a ViewGroup.
        val binding = ItemOnboardingDirectStoreBinding.inflate(
            LayoutInflater.from(view.context),
            view as ViewGroup,
            false
        )
        return DirectStoreHolder(binding)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.item_direct_store_app
    }
    @SuppressLint("SetTextI18n")
    inner class DirectStoreHolder(val binding: ItemOnboardingDirectStoreBinding) :
        BaseRecycleViewHolder(binding.root)
}
