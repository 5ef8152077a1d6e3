/*
 * Shows two grids of setup entries, a group grid and a setup grid, filled from the view model and
 * refilled whenever a SwitchDevice event arrives on the RxBus. setupView runs its steps in order:
 * it first attaches the adapters and layout managers, then fills the lists, then subscribes. This
 * way the first data lands in adapters that are already attached. A tap in either grid posts a
 * SetupSelected event with the item's title and type, then reports to the view model.
 */
package ai.metaverse.voiceassistant.features.setup

import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.base.BaseFragment
import ai.metaverse.voiceassistant.base_lib.localevent.SetupSelected
import ai.metaverse.voiceassistant.base_lib.localevent.SwitchDevice
import ai.metaverse.voiceassistant.base_lib.utils.GridSpacingItemDecoration
import ai.metaverse.voiceassistant.databinding.FragmentSetupNewBinding
import ai.metaverse.voiceassistant.utils.setTranslucentStatusBar
import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import co.solvaza.library.extension.showLog
import co.solvaza.library.managers.RxBus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.android.ext.android.inject

class SetupFragment :
    BaseFragment<FragmentSetupNewBinding>(FragmentSetupNewBinding::class.java) {
    override val viewModel: SetupViewModel by inject()

    /**
     * Created lazily, so init and loadData share one instance. A tap posts the event first, then
     * runs the ads hook, then logs the item.
     */
    private val setupGroupAdapter by lazy {
        SetupGroupAdapter(itemSelectedListening = {
            RxBus.post(SetupSelected(it.title, it.setupType))
            viewModel.onAdsEvent()
            viewModel.logEventForGoogleDevice(it)
        })
    }

    /**
     * Same tap handling as the group adapter, used by the rvSetup grid.
     */
    private val setupAdapter by lazy {
        SetupAdapter(itemSelectedListening = {
            RxBus.post(SetupSelected(it.title, it.setupType))
            viewModel.onAdsEvent()
            viewModel.logEventForGoogleDevice(it)
        })
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        setTranslucentStatusBar()
        init()
        loadData()
        handleLocalEvent()
    }

    /**
     * Calling this again replaces both lists instead of appending to them, because updateData
     * clears before adding. This is why the SwitchDevice subscription can reuse it.
     */
    private fun loadData() {
        setupAdapter.updateData(viewModel.getListSetup())
        setupGroupAdapter.updateData(viewModel.getListSetupGroup())
    }

    private fun handleLocalEvent() {
        // The container for this view's key is created only once. A later call adds to the
        // existing container instead of replacing it and dropping its earlier subscriptions.
        if (RxBus.tracking[viewUUID] == null) {
            RxBus.tracking[viewUUID] = CompositeDisposable()
        }
        showLog("Rxbus, New event listener: $viewUUID")
        // Reload the lists whenever the selected device changes
        RxBus.tracking[viewUUID]?.add(RxBus.publisher.ofType(SwitchDevice::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Runs on the main thread because of the observeOn above, which the adapters'
                // notifyDataSetChanged needs.
                loadData()
            })
    }

    private fun init() {
        // Item spacing in pixels: the _20sdp dimension on tablets, _15sdp otherwise.
        val gap: Int = if (isTablet()) {
            resources.getDimensionPixelSize(R.dimen._20sdp)
        } else {
            resources.getDimensionPixelSize(R.dimen._15sdp)
        }
        // With no activity attached, this whole block is skipped, and both grids stay without
        // adapters or layout managers.
        getLifecycleActivity()?.let { context ->
            val layoutManager = GridLayoutManager(context, spanCount)
            // Each RecyclerView gets its own layout manager, because one instance cannot be
            // attached to two views.
            val layoutManagerSetup = GridLayoutManager(context, spanCount)
            viewbinding?.let {
                it.rvGroup.apply {
                    isNestedScrollingEnabled = false
                    adapter = setupGroupAdapter
                    // Uses the same spanCount as the layout manager, so the decoration spaces the
                    // same number of columns the grid lays out.
                    addItemDecoration(GridSpacingItemDecoration(spanCount, gap, true, 0))
                    itemAnimator = DefaultItemAnimator()
                    setHasFixedSize(true)
                    this.layoutManager = layoutManager
                }
                it.rvSetup.apply {
                    isNestedScrollingEnabled = false
                    adapter = setupAdapter
                    addItemDecoration(GridSpacingItemDecoration(spanCount, gap, true, 0))
                    itemAnimator = DefaultItemAnimator()
                    setHasFixedSize(true)
                    this.layoutManager = layoutManagerSetup
                }
            }
        }
    }
}
