/*
 * Activity helpers for drawing content behind a transparent status bar and for running a task
 * behind an interstitial ad. setTranslucentStatusBar relies on setWindowFlag to clear the
 * translucent-status flag. showInterAds runs the caller's task after the ad closes, or at once
 * when no ad is shown.
 */
package ai.metaverse.voiceassistant.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager
import co.solvaza.library.managers.InterstitialAdCallback
import co.solvaza.library.managers.MultiAdsManager

fun Activity.setTranslucentStatusBar() {
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    // The translucent-status flag must be cleared, or the system tints the bar and statusBarColor
    // has no effect.
    setWindowFlag(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
    window.statusBarColor = Color.TRANSPARENT
}

fun Activity.setWindowFlag(bits: Int, on: Boolean) {
    val win: Window = window
    val winParams = win.attributes
    if (on) {
        winParams.flags = winParams.flags or bits
    } else {
        // Only the given bits are cleared; for example, flags 0b1101 with bits 0b0100 gives
        // 0b1001.
        winParams.flags = winParams.flags and bits.inv()
    }
    // Assigning the attributes back is what applies the change to the window.
    win.attributes = winParams
}

/**
 * Shows an interstitial ad and runs [actualTask] when it is closed; runs it at once if no ad is shown.
 */
fun Activity.showInterAds(
    adsManager: MultiAdsManager,
    eventType: String,
    isShowNow: Boolean,
    actualTask: (() -> Unit)? = null,
) {
    if (adsManager.isShowAds()) {
        val isShowingAds = adsManager.showInterstitialAd(
            this,
            eventType,
            isShowNow,
            object : InterstitialAdCallback {
                override fun onClosed() {
                    actualTask?.invoke()
                }
            })
        // A false result means there is no ad to close, so the task runs here instead of in
        // onClosed.
        if (!isShowingAds) {
            actualTask?.invoke()
        }
    } else {
        actualTask?.invoke()
    }
}
