/*
 * Shows the user's favorite commands in a list, speaks a tapped command and saves favorite
 * toggles. init wires the adapter and asks the view model for favorites; the result comes back
 * through the loadCommand observer, which switches between the list and the empty layout. The
 * adapter calls back into speak and updateCommand. Speaking may open the store screen instead, and
 * it can trigger a one-time rating popup guarded by a stored flag.
 */
package ai.metaverse.voiceassistant.features.command.favorite

import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.base.BaseFragment
import ai.metaverse.voiceassistant.base_lib.data.local.IStorage
import ai.metaverse.voiceassistant.base_lib.data.local.entry.room.BuildInCommand
import ai.metaverse.voiceassistant.base_lib.localevent.CommandSelected
import ai.metaverse.voiceassistant.base_lib.localevent.ScreenType
import ai.metaverse.voiceassistant.base_lib.management.PAGE_FAVORITE
import ai.metaverse.voiceassistant.base_lib.management.RemoteConfigValues
import ai.metaverse.voiceassistant.base_lib.utils.SpacesItemDecoration
import ai.metaverse.voiceassistant.base_lib.utils.show
import ai.metaverse.voiceassistant.base_lib.utils.gone
import ai.metaverse.voiceassistant.databinding.FragmentCommandFavoriteBinding
import ai.metaverse.voiceassistant.features.command.detail.CommandDetailViewModel
import ai.metaverse.voiceassistant.features.main.HomeViewModel
import ai.metaverse.voiceassistant.features.rating.RatingPopup
import ai.metaverse.voiceassistant.utils.DirectStoreUtils
import ai.metaverse.voiceassistant.utils.DsConditionParam

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CommandFavoriteFragment :
    BaseFragment<FragmentCommandFavoriteBinding>(FragmentCommandFavoriteBinding::class.java) {
    var commandSelected: CommandSelected? = null

    override val viewModel: CommandFavoriteViewModel by inject()
    private val detailViewModel by inject<CommandDetailViewModel>()
    private val pref: IStorage by inject()
    private val sharedViewModel: HomeViewModel by sharedViewModel()
    val ratingDialog by lazy {
        RatingPopup()
    }

    /**
     * Built lazily with two callbacks: speak handles a tap that should voice the command, and
     * updateCommand handles a favorite toggle.
     */
    private val favoriteAdapter: CommandFavoriteAdapter by lazy {
        CommandFavoriteAdapter(::speak, ::updateCommand)
    }

    private fun speak(cmd: BuildInCommand) {
        // Past the free usage threshold without a premium trial, open the store instead of speaking
        if (isReachThreshold(cmd.commandType) && RemoteConfigValues.PREMIUM_TRIAL.second != true) {
            DirectStoreUtils.startDs(
                requireContext(),
                true,
                true,
                DsConditionParam.FAVORITE.name.lowercase(),
                hashMapOf("page_name" to ScreenType.FAVORITE.name),
                false,
                ScreenType.FAVORITE
            )
        } else {
            // With null content nothing is spoken and no rating popup is tried, but the ad event
            // and onRating below still run.
            cmd.commandContent?.let {
                speakOut(sharedViewModel.prefixCommandVoice, it)
                rateUs()
            }
        }
        // Reached on both branches, so the store path also counts toward ads and rating.
        viewModel.onAdsEvent()

        // onRating is skipped entirely when no activity is available.
        getLifecycleActivity()?.let {
            viewModel.onRating(
                RemoteConfigValues.RATING_CLICK_THRESHOLD.first,
                it,
                PAGE_FAVORITE,
                "",
                emptyMap()
            )
        }
    }

    private fun updateCommand(cmd: BuildInCommand, isFavorite: Boolean) {
        // copy changes only the favorite flag, so the adapter's own instance stays unchanged. This
        // call does not refresh the list; reloadFavorite does that.
        detailViewModel.updateCommand(cmd.copy(isFavorite = isFavorite))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        // Bound to viewLifecycleOwner so updates stop once the view is destroyed. On an empty
        // result the adapter is not updated and keeps its previous items behind the empty layout.
        viewModel.loadCommand.observe(viewLifecycleOwner, Observer { cmd ->
            if (cmd.isNotEmpty()) {
                viewbinding?.apply {
                    rvCommand.show()
                    noFavoriteLayout.gone()
                }
                favoriteAdapter.updateCommand(cmd)
            } else {
                viewbinding?.apply {
                    rvCommand.gone()
                    noFavoriteLayout.show()
                }
            }
        })
    }

    private fun init() {
        val spacingInPixels =
            resources.getDimensionPixelSize(R.dimen.common_margin)
        // If the binding is null, list setup is skipped, but favorites are still requested below.
        viewbinding?.let {
            it.rvCommand.adapter = favoriteAdapter
            it.rvCommand.addItemDecoration(SpacesItemDecoration(spacingInPixels))
            it.rvCommand.itemAnimator = DefaultItemAnimator()
            animation?.let { anim ->
                it.rvCommand.layoutAnimation = anim
            }
        }
        // Clears any completion action, so finishing speech does nothing extra here.
        callBackWhenTTSDone = {}
        // This is the first load; its result arrives through the loadCommand observer set up after
        // init returns.
        viewModel.getFavoriteCommands()
    }

    fun reloadFavorite() {
        viewModel.getFavoriteCommands()
    }

    fun rateUs() {
        val hasShowRating = pref.getBoolean("RATING_POPUP", false)
        // isAdded stops the same lazy dialog instance from being shown twice. The stored flag
        // limits the popup to a single showing for as long as pref keeps it.
        if (ratingDialog.isAdded.not() && !hasShowRating) {
            ratingDialog.show(
                childFragmentManager,
                "CommandDetailFragment"
            )
            // Set right after show, so the popup is never offered again, even if the user
            // dismisses it without rating.
            pref.setBoolean("RATING_POPUP", true)
        }
    }

}
