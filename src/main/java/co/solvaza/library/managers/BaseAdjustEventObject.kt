package co.solvaza.library.managers

import androidx.annotation.RawRes

/**
 * Names the raw resource that maps the app's event names to attribution event tokens.
 */
class BaseAdjustEventObject(@RawRes val eventMapResId: Int)
