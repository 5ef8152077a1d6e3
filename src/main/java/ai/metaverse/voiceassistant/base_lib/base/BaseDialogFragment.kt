/*
 * Base dialog fragment whose view comes from the binding the subclass builds. It is shown in a
 * titleless window with a transparent background, at full width and content height.
 */
package ai.metaverse.voiceassistant.base_lib.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.ViewDataBinding

abstract class BaseDialogFragment<VM : BaseViewModel, VB : ViewDataBinding> : AppCompatDialogFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mViewBinding: VB

    protected abstract fun getVMViewModel(): VM

    abstract fun getViewBinding(): VB
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = getViewBinding()
        return mViewBinding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Requested before any content is set. The window calls below are skipped if the dialog
        // has no window.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }
}
