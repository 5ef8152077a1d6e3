/*
 * Shows the command categories from CommandAdapter in a spaced grid and turns a tap into two
 * effects. First, if the fragment still has an activity, it sends a rating event for the commands
 * page through the view model. Second, it posts a CommandSelected event on RxBus carrying the
 * tapped title and type. The grid is set up once in onViewCreated; if the activity or binding is
 * missing at that point, the list gets no adapter.
 */
package ai.metaverse.voiceassistant.features.command

import ai.metaverse.voiceassistant.base_lib.base.BaseFragment
import ai.metaverse.voiceassistant.base_lib.localevent.CommandSelected
import ai.metaverse.voiceassistant.base_lib.management.PAGE_COMMANDS
import ai.metaverse.voiceassistant.base_lib.management.RemoteConfigValues
import ai.metaverse.voiceassistant.base_lib.utils.GridSpacingItemDecoration
import ai.metaverse.voiceassistant.databinding.FragmentCommandBinding
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import co.solvaza.library.managers.RxBus
import kotlin.collections.emptyMap
import org.koin.android.ext.android.inject

class CommandFragment : BaseFragment<FragmentCommandBinding>(FragmentCommandBinding::class.java) {

    override val viewModel: CommandViewModel by inject()

    /**
     * The adapter is lazy, so it is built on first use in init and kept for the fragment's life.
     * Its callback looks up the activity at tap time, not at creation.
     */
    private val cmdAdapter by lazy {
        CommandAdapter {
            getLifecycleActivity()?.let {
                viewModel.onRating(
                    RemoteConfigValues.RATING_CLICK_THRESHOLD.first,
                    it,
                    PAGE_COMMANDS,
                    "",
                    emptyMap()
                )
            }
            // This post happens even when no activity is available, so the selection still goes
            // out when the rating step is skipped.
            RxBus.post(CommandSelected(it.title, it.commandType))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        getLifecycleActivity()?.let { activity ->
            val layoutManager =
                GridLayoutManager(activity, spanCount)
            getViewbinding()?.apply {
                rvCommand.apply {
                    adapter = cmdAdapter
                    // The decoration uses the same spanCount as the layout manager, so the spacing
                    // matches the number of columns.
                    addItemDecoration(
                        GridSpacingItemDecoration(
                            spanCount,
                            spacingInPixels,
                            true,
                            0
                        )
                    )
                    itemAnimator = DefaultItemAnimator()
                    setHasFixedSize(true)
                    this.layoutManager = layoutManager
                }
                // animation may be null. The layout animation is assigned only when it is present.
                animation.let {
                    if (it != null) {
                        rvCommand.layoutAnimation = it
                    }
                }
            }
        }
    }
}
