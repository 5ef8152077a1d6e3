@file:JvmName("HomeDynamicActivityKt")

package ai.metaverse.webengine

import android.view.View

/**
 * Blocks further clicks for 300 ms after each click so quick repeat taps are dropped.
 */
fun View.setOnSingleClickListener(action: (v: View) -> Unit) = this.setOnClickListener { view ->
    view.isClickable = false
    action(view)
    view.postDelayed({
        view.isClickable = true
    }, 300)
}
