/*
 * Base activity that locks portrait orientation, drives a progress dialog from the view model's
 * loading events, and opens a no-network screen when connectivity drops. onCreate wires these up.
 * Subclasses supply viewModel, which may be null, and then loading is not observed. When online,
 * it posts NetworkStateConnected on the RxBus, and onDestroy unregisters this activity from that
 * bus. Helpers show snackbars over the binding root and add fragments to the content container,
 * hidden unless asked otherwise.
 */
package ai.metaverse.voiceassistant.base_lib.base

import ai.metaverse.voiceassistant.base_lib.R
import ai.metaverse.voiceassistant.base_lib.localevent.NetworkStateConnected
import ai.metaverse.voiceassistant.base_lib.utils.EventObserver
import ai.metaverse.voiceassistant.base_lib.utils.NetworkUtils
import ai.metaverse.voiceassistant.base_lib.utils.ProgressDialog
import ai.metaverse.voiceassistant.base_lib.utils.hideKeyBoard
import ai.metaverse.voiceassistant.base_lib.utils.network.NoNetworkActivity
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import co.solvaza.library.managers.RxBus
import co.solvaza.library.views.base.CommonBaseActivity
import com.google.android.material.snackbar.Snackbar
import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class BaseActivity<VB : ViewBinding>(clazz: Class<VB>) :
    CommonBaseActivity<VB>(clazz) {
    private var dialog: Dialog? = null
    private var isHandleNetworkState = false
    /**
     * initFragment commits all of its transactions through this manager.
     */
    protected var fragmentManager: FragmentManager = supportFragmentManager

    private var compositeDisposable: CompositeDisposable? = null

    override fun setupView(savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        dialog = ProgressDialog.progressDialog(this)
        // Each loading event toggles the dialog: true shows it and false hides it.
        viewModel?.loading?.observe(this, EventObserver { event ->
            if (event) showLoading()
            else hideLoading()
        })
        // The flag keeps the network observer from being registered a second time if onCreate runs
        // again on this instance.
        if (!isHandleNetworkState) {
            handleNetworkChanges()
            isHandleNetworkState = true
        }
    }

    protected abstract val viewModel: BaseViewModel?

    override fun hideLoading() {
        // Dismisses only when the dialog is showing, so a repeated false event does nothing.
        if (dialog != null && dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }

    fun showLoading() {
        dialog?.show()
    }

    fun showSnackBar(message: String?, @ColorRes textColor: Int = R.color.snackbar_color_err) {
        val snackbar = Snackbar.make(viewbinding.root, message ?: "", Snackbar.LENGTH_LONG)
        snackbar.view.setBackgroundColor(
            ContextCompat.getColor(
                snackbar.view.context,
                textColor
            )
        )
        snackbar.show()
    }

    fun showSnackAction(
        @StringRes message: Int,
        @StringRes actionText: Int? = null,
        length: Int? = null,
        @DrawableRes iconRes: Int? = null,
        listener: ((view: View) -> Unit)? = null
    ): Snackbar {
        val snackbar = Snackbar.make(viewbinding.root, message, length ?: Snackbar.LENGTH_LONG)
        snackbar.setActionTextColor(ContextCompat.getColor(snackbar.context, R.color.black))
        snackbar.setTextColor(ContextCompat.getColor(snackbar.context, R.color.gray_dark))
        snackbar.setBackgroundTint(ContextCompat.getColor(snackbar.context, R.color.main_color_white))
        // The action is set only when both a listener and its text are given; either one alone is
        // ignored.
        if (listener != null && actionText != null) {
            snackbar.setAction(actionText) {
                listener.invoke(it)
            }
        }
        if (iconRes != null) {
            // The !! throws if the snackbar layout has no text view. The icon goes at the start,
            // with default_padding between it and the text.
            val textView =
                snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!
            textView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
            textView.compoundDrawablePadding = resources.getDimensionPixelOffset(
                R.dimen.default_padding
            )
        }
        snackbar.show()
        return snackbar
    }

    override fun finish() {
        viewbinding.root.hideKeyBoard()
        // The keyboard is hidden first, then the exit transition is set to the fade-enter and
        // slide-to-right animations.
        overridePendingTransition(R.anim.fragment_fade_enter, R.anim.slide_to_right)
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.unRegister(this)
    }

    private fun handleNetworkChanges() {
        // Below Lollipop no observer is registered, so no event is posted and no redirect happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            NetworkUtils.getNetworkLiveData(this).observe(this) { info ->
                if (info) {
                    RxBus.post(NetworkStateConnected)
                } else {
                    NoNetworkActivity.start(this)
                }
            }
        }
    }

    /**
     * The fragment is tagged with its class name, so two fragments of the same class get the same
     * tag. With isShowFragment false, it is added hidden.
     */
    protected fun initFragment(fragment: BaseFragment<*>, isShowFragment: Boolean = false) {
        fragmentManager.beginTransaction()
            .add(R.id.content, fragment, fragment.javaClass.name).apply {
                if (!isShowFragment) hide(fragment)
            }
            .commit()
    }
}
