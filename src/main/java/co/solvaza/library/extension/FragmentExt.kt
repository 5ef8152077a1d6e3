/*
 * Gives fragments a one-shot vibration of VIBRATE_MILLIS milliseconds at the device's default
 * strength.
 */
package co.solvaza.library.extension

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.fragment.app.Fragment

/**
 * A short tap feedback. Does nothing when the fragment has no context.
 */
fun Fragment.vibrator() {
    val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
    // VibrationEffect needs API level 26 or higher.
    vibrator.vibrate(VibrationEffect.createOneShot(VIBRATE_MILLIS, VibrationEffect.DEFAULT_AMPLITUDE))
}

private const val VIBRATE_MILLIS = 50L
