/*
 * Fills a grid with command tiles and keeps a small store banner in step with purchase state and a
 * promoted item. Tapping a tile logs it, may start a rating check and posts the chosen command on
 * RxBus. The banner collector combines the billing manager's purchase flag with the promoted item
 * from the activity-scoped HomeViewModel, and stores the promoted SKU in CommandViewModel. The
 * banner's buy button reads that stored SKU when it is tapped.
 */
package ai.metaverse.voiceassistant.features.command.uiv2

import ai.metaverse.voiceassistant.base_lib.base.BaseFragment
import ai.metaverse.voiceassistant.base_lib.localevent.BuyProduct
import ai.metaverse.voiceassistant.base_lib.localevent.CommandSelected
import ai.metaverse.voiceassistant.base_lib.management.PAGE_COMMANDS
import ai.metaverse.voiceassistant.base_lib.management.RemoteConfigValues
import ai.metaverse.voiceassistant.base_lib.utils.setOnSingleClickListener
import ai.metaverse.voiceassistant.databinding.FragmentCommandV2Binding
import ai.metaverse.voiceassistant.features.command.CommandViewModel
import ai.metaverse.voiceassistant.features.main.HomeViewModel
import ai.metaverse.voiceassistant.utils.bindData
import ai.metaverse.voiceassistant.utils.removeBreakLine
import ai.metaverse.voiceassistant.utils.setupClick
import ai.metaverse.voiceassistant.utils.showPremiumBanner
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.RxBus
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CommandV2Fragment : BaseFragment<FragmentCommandV2Binding>(FragmentCommandV2Binding::class.java) {

    override val viewModel: CommandViewModel by inject()
    private val billingClientManager: BillingClientManager by inject()
    /**
     * Taken from the host activity's scope rather than this fragment's, so its promoted item is
     * shared with the activity.
     */
    private val sharedViewModel: HomeViewModel by sharedViewModel()

    var commandSelected: CommandSelected? = null
    /**
     * Built lazily on first use in init. The click handler runs in order: it logs the tile title
     * with line breaks removed, requests a rating check only while an activity is attached, then
     * posts the selection.
     */
    private val cmdAdapter: CommandAdapterV2 by lazy {
        CommandAdapterV2 { command ->
            viewModel.logCommandEventTracking(getString(command.title).removeBreakLine())

            activity?.let {
                viewModel.onRating(
                    RemoteConfigValues.RATING_CLICK_THRESHOLD.first,
                    it,
                    PAGE_COMMANDS,
                    "",
                    emptyMap()
                )
            }

            // The event carries the title resource and command type, and RxBus subscribers handle
            // it.
            RxBus.post(CommandSelected(command.title, command.commandType))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {

        // Without an attached activity, the list gets no adapter or layout manager.
        activity?.let { mActivity ->
            val gridLayoutManager = GridLayoutManager(mActivity, CommandAdapterV2.SPAN_COUNT)
            viewbinding?.rvCommand?.apply {
                adapter = cmdAdapter
                layoutManager = gridLayoutManager
            }
        }

        setupMiniDs()

    }

    /**
     * The combined flow emits only after both the purchase flag and the promoted item have
     * produced a value. After that, it emits again whenever either one changes.
     */
    fun setupMiniDs() {

        // Tied to the view, so the collector ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            //combine two flows
            billingClientManager.isAppPurchasedLiveData().asFlow().combine(
                sharedViewModel.promotedItem.asFlow()
            ) { isPurchased, info ->
                return@combine Pair(isPurchased, info)
            }.collect {

                val promotedItem = it.second
                val premiumTrial = RemoteConfigValues.PREMIUM_TRIAL.second

                // Any value other than true, including null, takes the store path.
                if (premiumTrial != true) {

                    viewbinding?.miniDirectStore?.let { miniDirectStore ->
                        viewModel.productIdMiniStore = promotedItem?.sku

                        if (promotedItem != null) {
                            miniDirectStore.bindData(promotedItem)
                        } else {
                            miniDirectStore.showPremiumBanner()
                        }
                    }

                } else {
                    // During a premium trial, the banner is shown whatever the purchase state or
                    // promoted item.
                    viewbinding?.run { miniDirectStore.showPremiumBanner() }
                }
            }
        }

        // Click wiring needs the activity, so a detached fragment leaves the banner without click
        // handlers.
        val mAct = activity ?: return
        viewbinding?.miniDirectStore?.run {
            this.setupClick(mAct)
            this.containerUnpurchase.setOnSingleClickListener {
                viewModel.productIdMiniStore?.let {
                    // The source tag is the simple class name of the banner view itself.
                    RxBus.post(event = BuyProduct(it, this@run.javaClass.simpleName))
                }
            }
        }

    }

}
