/*
 * Asks the input method to show the soft keyboard for this view.
 */
package co.solvaza.library.extension

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.showKeyboard() {
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The request takes effect only for the view that currently has input focus.
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
