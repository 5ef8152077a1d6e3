/*
 * View helpers for visibility, tap throttling and closing the soft keyboard.
 */
package ai.metaverse.voiceassistant.base_lib.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.show() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Ignores further taps for 300 ms after one is handled, so a double tap runs the action once.
 */
fun View.setOnSingleClickListener(action: (v: View) -> Unit) = this.setOnClickListener { view ->
    view.isClickable = false
    action(view)
    // The delay is counted from when action returns, and the reset sets clickable to true even if
    // action changed it.
    view.postDelayed({
        view.isClickable = true
    }, 300)
}

fun View.hideKeyBoard() {
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}
