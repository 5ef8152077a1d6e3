/*
 * Shows the commands of one type in a list, where tapping an item either speaks the command or
 * opens the direct store, and also shows a one-time rating popup. In onCreate the fragment
 * subscribes to RxBus events, and those subscriptions live in a CompositeDisposable keyed by
 * viewUUID. A CommandSelected event asks the view model to load that type, and its loadCommand
 * LiveData then fills the adapter. Billing purchases keep isPremium current, which controls
 * whether an item tap goes to the store. A CloseDirectStore event from this screen shows an
 * interstitial ad.
 */
package ai.metaverse.voiceassistant.features.command.detail

import ai.metaverse.voiceassistant.INTER_ADS_AT_CLOSING_DIRECT_STORE
import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.base.BaseFragment
import ai.metaverse.voiceassistant.base_lib.data.local.IStorage
import ai.metaverse.voiceassistant.base_lib.localevent.CloseDirectStore
import ai.metaverse.voiceassistant.base_lib.localevent.CommandSelected
import ai.metaverse.voiceassistant.base_lib.localevent.CommandType
import ai.metaverse.voiceassistant.base_lib.localevent.ScreenType
import ai.metaverse.voiceassistant.base_lib.utils.SpacesItemDecoration
import ai.metaverse.voiceassistant.base_lib.management.PAGE_COMMANDS
import ai.metaverse.voiceassistant.base_lib.management.RemoteConfigValues
import ai.metaverse.voiceassistant.databinding.FragmentCommandDetailBinding
import ai.metaverse.voiceassistant.features.main.HomeViewModel
import ai.metaverse.voiceassistant.features.rating.RatingPopup
import ai.metaverse.voiceassistant.utils.DirectStoreUtils
import ai.metaverse.voiceassistant.utils.DsConditionParam
import ai.metaverse.voiceassistant.utils.showInterAds

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator

import co.solvaza.library.extension.showLog
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.MultiAdsManager
import co.solvaza.library.managers.RxBus

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.util.Locale

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CommandDetailFragment :
    BaseFragment<FragmentCommandDetailBinding>(FragmentCommandDetailBinding::class.java) {
    override val viewModel: CommandDetailViewModel by inject()
    private val pref: IStorage by inject()
    private val billing: BillingClientManager by inject()
    /**
     * Scoped to the host activity, so its prefixCommandVoice is shared with other screens using
     * HomeViewModel.
     */
    private val sharedViewModel by sharedViewModel<HomeViewModel>()
    var commandSelected: CommandSelected? = null
    private val multiAdsManager: MultiAdsManager by inject()
    //rating dialog
    val ratingDialog: RatingPopup by lazy {
        RatingPopup()
    }
    private val commandAdapter: CommandDetailAdapter by lazy {
        // Taps with null commandContent do nothing except the rating check below.
        CommandDetailAdapter(itemSelectedListening = {
            val commandContent = it.commandContent
            if (commandContent != null) {
                // A null or non-Boolean remote value counts as false.
                val isEnableDS = (RemoteConfigValues.PREMIUM_TRIAL.second as? Boolean) ?: false
                // Example: a free user past the threshold with the flag off goes to the store,
                // while a premium user, or any user when the flag is on, hears the command.
                if (!isPremium && isReachThreshold(selectedCommand?.name?.lowercase()) && !isEnableDS) {
                    // Passes ScreenType.COMMAND_DETAIL, the same value the CloseDirectStore
                    // handler checks before showing an ad.
                    DirectStoreUtils.startDs(
                        requireContext(),
                        true,
                        true,
                        DsConditionParam.COMMAND_DETAIL.name.lowercase(),
                        hashMapOf(
                            "page_name" to ScreenType.COMMAND_DETAIL.name
                        ),
                        false,
                        ScreenType.COMMAND_DETAIL
                    )
                } else {
                    speakOut(sharedViewModel.prefixCommandVoice, commandContent)
                    rateUs()
                }
            }
            lifecycleActivity?.let {
                // Runs on every item tap, whichever branch was taken above.
                viewModel.onRating(
                    RemoteConfigValues.RATING_CLICK_THRESHOLD.first,
                    it,
                    PAGE_COMMANDS,
                    "",
                    emptyMap()
                )
            }
        }, itemSelectFavorite = { command, isChecked ->
            viewModel.updateCommand(command.copy(isFavorite = isChecked))
        })
    }

    /**
     * Stays null until the first CommandSelected event, so earlier taps pass null to
     * isReachThreshold.
     */
    private var selectedCommand: CommandType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscriptions follow the fragment's lifecycle, not the view's, so events can arrive
        // while no view exists.
        handleLocalEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        // Tied to viewLifecycleOwner, so a recreated view observes again and the old observer is
        // removed.
        viewModel.loadCommand.observe(viewLifecycleOwner, Observer { loadCommand ->
            commandAdapter.updateCommand(loadCommand.listOfCmd)
        })

        billing.purchases.observe(viewLifecycleOwner) {
            // Any purchase marks the user premium, and an empty list resets it to false.
            isPremium = it.isNotEmpty()
        }
    }

    /**
     * Starts false, so taps before the first billing emission are treated as from a free user.
     */
    private var isPremium = false
    private fun handleLocalEvent() {
        // Creates the disposable container only if none exists, so both subscriptions share one
        // CompositeDisposable per viewUUID.
        if (RxBus.tracking[viewUUID] == null) {
            RxBus.tracking[viewUUID] = CompositeDisposable()
        }
        showLog("Rxbus, New event listener: $viewUUID")
        RxBus.tracking[viewUUID]?.add(
            RxBus.publisher
                .ofType(CommandSelected::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The type name is lowercased before the query, while the enum value itself is
                    // kept in selectedCommand.
                    viewModel.getCommandsByType(it.commandType.name.lowercase(Locale.getDefault()))
                    selectedCommand = it.commandType
                })

        if (RxBus.tracking[viewUUID] == null) {
            RxBus.tracking[viewUUID] = CompositeDisposable()
        }
        showLog("Rxbus, New event listener: $viewUUID")
        RxBus.tracking[viewUUID]?.add(
            RxBus.publisher
                .ofType(CloseDirectStore::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Ignores store closings from other screens.
                    if (it.fromScreen == ScreenType.COMMAND_DETAIL) {
                        //multi inter ads
                        showInterAds(
                            multiAdsManager,
                            INTER_ADS_AT_CLOSING_DIRECT_STORE,
                            true
                        )
                    }
                })
    }


    private fun init() {
        val commonMargin = resources.getDimensionPixelSize(R.dimen.common_margin)
        viewbinding?.apply {
            rvCommand.apply {
                adapter = commandAdapter
                this.addItemDecoration(SpacesItemDecoration(commonMargin))
                this.itemAnimator = DefaultItemAnimator()
                this@CommandDetailFragment.animation?.let {
                    rvCommand.layoutAnimation = it
                }
            }
        }
    }

    fun rateUs(){
        // The stored flag limits the popup to one showing, since it is set right after the first
        // show and never cleared here.
        val isShowRate = pref.getBoolean("RATING_POPUP", false)
        if (!ratingDialog.isAdded && !isShowRate) {
            ratingDialog.show(childFragmentManager, "CommandDetailFragment")
            pref.setBoolean("RATING_POPUP", true)
        }
    }

}
