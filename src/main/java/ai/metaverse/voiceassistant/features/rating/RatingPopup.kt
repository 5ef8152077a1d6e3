/*
 * Asks the user to rate the app in a dialog that fills the screen over a transparent, undimmed
 * window. Tapping "No thanks" or the surrounding container dismisses the dialog and logs a "no"
 * event. The rate button opens the app's Play Store listing and logs "yes" but leaves the dialog
 * open. rateUs tries the market: scheme first and falls back to the web listing when no app
 * handles that scheme. The view model and storage are injected with Koin.
 */
package ai.metaverse.voiceassistant.features.rating

import ai.metaverse.voiceassistant.base_lib.base.BaseDialogFragmentWithoutViewModel
import ai.metaverse.voiceassistant.base_lib.base.BaseViewModel
import ai.metaverse.voiceassistant.base_lib.data.local.IStorage
import ai.metaverse.voiceassistant.base_lib.management.RatingPopupEvent
import ai.metaverse.voiceassistant.base_lib.utils.setOnSingleClickListener
import ai.metaverse.voiceassistant.databinding.DialogRatingBinding

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window

import co.solvaza.library.managers.logEventTracking

import org.koin.android.ext.android.inject

class RatingPopup : BaseDialogFragmentWithoutViewModel<DialogRatingBinding>(DialogRatingBinding::class.java) {
    override val viewModel: BaseViewModel by inject()

    private val pref: IStorage by inject()

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun setupView(savedInstanceState: Bundle?) {
        viewbinding?.apply {
            // Dismiss comes first and the event is logged afterwards. The same order is used for
            // the container tap.
            textNoThanks.setOnSingleClickListener {
                dismiss()
                logEventTracking(RatingPopupEvent("no"))
            }

            btnRate.setOnSingleClickListener {
                rateUs()
                logEventTracking(RatingPopupEvent("yes"))
            }

            // The container is the full-screen backdrop, so a tap outside the card counts as a
            // "no".
            container.setOnSingleClickListener {
                dismiss()
                logEventTracking(RatingPopupEvent("no"))
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The no-title feature must be requested before content is added, which is why it is set
        // here on the freshly created dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //set width full screen
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // With zero dim and a transparent background, the screen behind the dialog stays as it is,
        // and the layout draws all visible content.
        dialog.window?.setDimAmount(0f)
        dialog.window?.setGravity(Gravity.CENTER)
        return dialog
    }

    private fun rateUs() {
        // If the fragment is not attached to an activity, this returns null and the tap does
        // nothing.
        lifecycleActivity?.let { activity ->
            try {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=${activity.packageName}")
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (ex: ActivityNotFoundException) {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}")
                    )
                )
            }
        }
    }
}
