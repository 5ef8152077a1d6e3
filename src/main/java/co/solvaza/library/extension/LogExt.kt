/*
 * Logging helpers that write debug lines, and caught errors with their stack traces, under one
 * library tag unless another tag is given.
 */
package co.solvaza.library.extension

import android.util.Log

private const val TAG = "SolvazaLibrary"

/**
 * Debug log line. The second argument is the tag the line is logged under.
 */
fun showLog(message: String, tag: String = TAG) {
    Log.d(tag, message)
}

fun String.showLog() {
    showLog(this)
}

/**
 * Errors that the caller recovers from are only logged, with their stack trace.
 */
fun handleExecption(throwable: Throwable) {
    // When the throwable has no message, its class name is logged instead.
    Log.e(TAG, throwable.message ?: throwable.javaClass.name, throwable)
}
