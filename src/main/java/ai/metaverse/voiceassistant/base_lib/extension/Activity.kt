/*
 * Extends Activity with one step that turns the status bar into a see-through overlay over the
 * layout.
 */
package ai.metaverse.voiceassistant.base_lib.extension

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * Lets the content draw under a transparent status bar.
 */
fun Activity.makeStatusBarTransparent() {
    window.apply {
        // The translucent flag would override statusBarColor, and the system-bar flag is needed
        // for that color to be drawn at all.
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        statusBarColor = Color.TRANSPARENT
    }
}
