/*
 * Displays the device grid and turns a tapped device into a SetupSelected event on RxBus. The
 * adapter callback maps each AmazonDeviceType to the matching SetupType and posts the event with
 * the item's title. It then calls the injected view model so its quota logic runs. setupView,
 * called through BaseFragment, wires the RecyclerView with a grid layout. The column count comes
 * from spanCount, and the spacing depends on whether the device is a tablet.
 */
package ai.metaverse.voiceassistant.features.setup.device

import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.base.BaseFragment
import ai.metaverse.voiceassistant.base_lib.localevent.AmazonDeviceType
import ai.metaverse.voiceassistant.base_lib.localevent.SetupSelected
import ai.metaverse.voiceassistant.base_lib.localevent.SetupType
import ai.metaverse.voiceassistant.base_lib.utils.GridSpacingItemDecoration
import ai.metaverse.voiceassistant.databinding.FragmentSetupDeviceBinding
import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import co.solvaza.library.managers.RxBus
import org.koin.android.ext.android.inject

class SetupDeviceFragment :
    BaseFragment<FragmentSetupDeviceBinding>(FragmentSetupDeviceBinding::class.java) {

    override val viewModel: SetupDeviceViewModel by inject()

    var setupSelected: SetupSelected? = null

    /**
     * Lazy, so the callback, which captures viewModel, is created only when setupViews first reads
     * the adapter. For example, tapping the ECHO_SHOW entry posts SetupSelected(title,
     * SetupType.ECHO_SHOW), while any deviceType outside the five listed posts nothing.
     */
    private val setupDeviceAdapter by lazy {
        SetupDeviceAdapter {
            when (it.deviceType) {
                AmazonDeviceType.ECHO -> {
                    RxBus.post(SetupSelected(it.title, SetupType.ECHO))
                }
                AmazonDeviceType.ECHO_DOT -> {
                    RxBus.post(SetupSelected(it.title, SetupType.ECHO_DOT))
                }
                AmazonDeviceType.ECHO_PLUS -> {
                    RxBus.post(SetupSelected(it.title, SetupType.ECHO_PLUS))
                }
                AmazonDeviceType.ECHO_TAP -> {
                    RxBus.post(SetupSelected(it.title, SetupType.ECHO_TAP))
                }
                AmazonDeviceType.ECHO_SHOW -> {
                    RxBus.post(SetupSelected(it.title, SetupType.ECHO_SHOW))
                }
                else -> {}
            }

            // Runs after the when for every tap, including the else case, so the quota event is
            // counted even when no SetupSelected is posted.
            viewModel.onAdsEvent()
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // Tablets get common_margin spacing and other devices get list_content_margin, both
        // resolved to pixels from dimension resources.
        val spacing = if (isTablet()) {
            resources.getDimensionPixelSize(R.dimen.common_margin)
        } else {
            resources.getDimensionPixelSize(R.dimen.list_content_margin)
        }
        // If the fragment has no activity, or the binding is null, the list gets no adapter,
        // decoration or layout manager.
        getLifecycleActivity()?.apply {
            val layoutManager =
                GridLayoutManager(
                    this,
                    spanCount
                )
            viewbinding?.let {
                it.rvSetupDevice.adapter = setupDeviceAdapter
                // The same spanCount feeds both the layout manager and the decoration, so the
                // spacing is computed for the actual number of columns.
                it.rvSetupDevice.addItemDecoration(
                    GridSpacingItemDecoration(
                        spanCount,
                        spacing,
                        true,
                        0
                    )
                )
                it.rvSetupDevice.itemAnimator = DefaultItemAnimator()
                it.rvSetupDevice.setHasFixedSize(true)
                it.rvSetupDevice.layoutManager = layoutManager
                // A layout animation is applied only when the base class provides one.
                animation?.let { anim ->
                    it.rvSetupDevice.layoutAnimation = anim
                }
            }
        }
    }
}
