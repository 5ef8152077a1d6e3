/*
 * Shows the store's purchase options during onboarding as a list of rows with one selected row.
 * Each row is drawn in one of three ways: a promoted layout when selected, a promoted layout when
 * not selected, or a normal layout whose background marks selection. setSelected and updateList
 * store new state and then rebind every visible row, and onBindView reads that state for each row.
 * Clicks go to the click callbacks, so the caller decides what a tap does, including calling
 * setSelected.
 */
package ai.metaverse.voiceassistant.features.onboarding.ob1

import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.management.RemoteConfigValues
import ai.metaverse.voiceassistant.base_lib.utils.gone
import ai.metaverse.voiceassistant.base_lib.utils.show
import ai.metaverse.voiceassistant.databinding.ItemOnboardingDirectStore1Binding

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

class OnBoardingDirectStoreAdapter1(
    val realHeight: Int
): BaseDirectStoreAdapter<OnBoardingDirectStoreAdapter1.DirectStoreHolder>(testingMode = BuildOption.TESTING_PURCHASE) {

    /**
     * Adapter position of the selected row. It starts at -1, which matches no row, so nothing is
     * checked until setSelected is called.
     */
    private var selectPosition: Int = -1

    @SuppressLint("NotifyDataSetChanged")
    fun setSelected(position: Int) {
        // The guard skips a full rebind when the position has not changed. For example, calling
        // setSelected(2) twice rebinds only once. The full rebind updates both the old and the new
        // selected row.
        if (selectPosition != position) {
            selectPosition = position
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun updateList(newList: List<SkuInfo>) {
        // The list is cleared before the new items are added, so the new list replaces the old one
        // and does not add to it. An empty newList leaves the adapter empty.
        listItem.clear()
        listItem.addAll(newList)
        notifyDataSetChanged()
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
        val listItemMap = IAPItem.getConfigList(RemoteConfigValues.ITEM_STORE_CONFIG.second.toString())

        holder.itemView.apply {

            val binding = holder.binding

            /**
             * Render Promoted, Normal Items and layout set selected
             */
            val renderItem: () -> Unit = {
                binding.apply {
                    // A row is promoted only if the item is flagged promoted and its iapItem
                    // config also says promoted. A null iapItem makes the comparison false, so the
                    // row falls back to the normal layout.
                    if (item.isPromoted && item.iapItem?.promotedStoreConfig == true) {
                        ds2Container.gone()
                        // Only one of the two promoted layouts is shown at a time. Because rows
                        // are recycled, each branch hides the other layout.
                        rbCheck.isChecked = position == selectPosition
                        if (rbCheck.isChecked) {
                            layoutPromoted.show()
                            layoutPromotedUnselect.gone()
                            subName.text = displayName
                            subPrice.text = price
                        }
                        else {
                            layoutPromotedUnselect.show()
                            layoutPromoted.gone()
                            subNameUnselect.text = displayName
                            subPriceUnselect.text = price
                        }
                    }
                    else {
                        // A recycled row may still show an earlier row's promoted layout.
                        ds2Container.show()
                        layoutPromoted.gone()
                        layoutPromotedUnselect.gone()
                        subNameNormal.text = displayName
                        subPriceNormal.text = price

                        // Both background states are set explicitly below, so a recycled row never
                        // keeps the selected border from an earlier position.
                        rbCheckNormal.isChecked = position == selectPosition

                        if (!rbCheckNormal.isChecked) {
                            bgItemNormal.setBackgroundResource(R.drawable.bg_grey_ds_1)
                        }
                        else {
                            bgItemNormal.setBackgroundResource(R.drawable.border_item_ds_ob)
                        }
                    }
                }
            }

            renderItem()

            try {
                when (item.sku.skuDetails.productType) {
                    "subs" -> {
                        listItemMap.firstOrNull { it.item == item.sku.skuDetails.productId }
                    }
                    "inapp" -> {
                        listItemMap.firstOrNull { it.type == "inapp" }
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
            // In testing mode, a tap on a consumable item that already has purchases routes to the
            // consume callback instead of the normal item click.
            if (isTestingMode && item.isConsumable && !item.sku.purchases.isNullOrEmpty()) {
                setOnClickListener {
                    onConsumeClick?.invoke(position, item)
                }
            } else {
                setOnClickListener {
                    // isDisabled is the value captured when the row was bound. A disabled row
                    // ignores taps until it is rebound.
                    if (!isDisabled) {
                        onItemClick?.invoke(position, item)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(view: View): DirectStoreHolder {
        val layoutInflater = LayoutInflater.from(view.context)
        // The parent is passed with attachToRoot set to false, so the layout params are resolved
        // but the RecyclerView still adds the view itself. The cast requires the given view to be
        // a ViewGroup.
        val binding = ItemOnboardingDirectStore1Binding.inflate(layoutInflater, view as ViewGroup, false)
        return DirectStoreHolder(binding)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.item_direct_store_app
    }
    /**
     * Keeps the binding on the holder so onBindView can reach the row's views without looking them
     * up again.
     */
    inner class DirectStoreHolder(val binding: ItemOnboardingDirectStore1Binding) : BaseRecycleViewHolder(binding.root)
}
