/*
 * Builds a bare loading dialog without showing it; the caller shows and dismisses it.
 */
package ai.metaverse.voiceassistant.base_lib.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.ProgressBar

object ProgressDialog {

    /**
     * A spinner on a transparent window that the user cannot cancel.
     */
    fun progressDialog(context: Context): Dialog {
        val dialog = Dialog(context)
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(ProgressBar(context))
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }
}
