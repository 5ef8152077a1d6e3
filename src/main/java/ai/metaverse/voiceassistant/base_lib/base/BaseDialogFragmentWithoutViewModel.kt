/*
 * Gives dialog fragments a typed view binding without naming its inflate method at compile time.
 * onCreateView calls VB's static inflate through reflection, onViewCreated then runs setupView,
 * and onDestroyView drops the binding again. Subclasses should read viewbinding in setupView or
 * later view callbacks, where it is set. isFullScreen is read once, in onCreate, to pick the
 * window style.
 */
package ai.metaverse.voiceassistant.base_lib.base

import ai.metaverse.voiceassistant.base_lib.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

/**
 * A dialog fragment that inflates the given ViewBinding class and then calls setupView.
 * viewbinding is null outside the view's lifetime.
 */
abstract class BaseDialogFragmentWithoutViewModel<VB : ViewBinding>(private val clazz: Class<VB>) :
    AppCompatDialogFragment() {

    abstract val viewModel: BaseViewModel

    var viewbinding: VB? = null
        private set

    val lifecycleActivity: FragmentActivity?
        get() = activity

    /**
     * True gives the dialog a full-screen window without a frame.
     */
    open fun isFullScreen(): Boolean = false

    open fun setupView(savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFullScreen()) {
            // setStyle only takes effect before the dialog is built, which happens after onCreate,
            // so the style is chosen here.
            setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_Light_NoActionBar)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The method is invoked with a null receiver because inflate is static.
        // Boolean::class.javaPrimitiveType matches the primitive boolean parameter, and a VB
        // without that signature makes getMethod throw. attach is false because the fragment adds
        // the returned root itself.
        @Suppress("UNCHECKED_CAST")
        viewbinding = clazz.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as VB
        return viewbinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewbinding = null
    }
}
