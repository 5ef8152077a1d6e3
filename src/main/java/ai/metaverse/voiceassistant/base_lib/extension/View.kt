/*
 * Data-binding adapters that map booleans to view visibility or selection, plus pixel and density
 * conversions based on the system display density. There is also a one-shot global layout
 * callback.
 */
package ai.metaverse.voiceassistant.base_lib.extension

import android.content.res.Resources
import android.view.View
import android.view.ViewTreeObserver

import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["isVisible"])
fun View.isVisible(isVisible: Boolean) {
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    @BindingAdapter(value = ["isInvisible"])
    fun View.isInvisible(isVisible: Boolean) {
        // True makes the view INVISIBLE, which keeps its layout space; false makes it VISIBLE.
        visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
    }

    @BindingAdapter(value = ["isGone"])
    fun View.isGone(isGone: Boolean) {
        visibility = if (isGone) View.GONE else View.VISIBLE
    }

    @BindingAdapter(value = ["isSelected"])
    fun View.isSelected(isSelected: Boolean) {
        setSelected(isSelected)
    }


@BindingAdapter("visibility")
fun View.visibility(visibility: Boolean) {
    // Does the same as the isVisible adapter: false means GONE, not INVISIBLE.
    this.visibility = if (visibility) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

val Int.dp: Int
    get() {
        // Divides pixels by density and truncates. At density 2.0, 30.dp gives 15 and 3.dp gives
        // 1. It uses system resources, not a particular view's context.
        return (this / Resources.getSystem().displayMetrics.density).toInt()
    }

val Int.px: Int
    get() {
        // Multiplies by density and truncates. At density 2.75, 10.px gives 27.
        return (this * Resources.getSystem().displayMetrics.density).toInt()
    }

val Float.px: Float
    get() {
        return this * Resources.getSystem().displayMetrics.density
    }

/**
 * Calls the action once, on the next global layout of this view, then removes the listener.
 */
inline fun View.doOnGlobalLayout(crossinline action: (view: View) -> Unit) {
    val vto =
        viewTreeObserver
    vto.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                action(this@doOnGlobalLayout)

                // The captured observer can stop being alive once the view is attached elsewhere,
                // and a dead observer throws on use. In that case the listener is removed through
                // the view's current observer instead.
                if (vto.isAlive) {
                    vto.removeOnGlobalLayoutListener(this)
                } else {
                    viewTreeObserver.removeOnGlobalLayoutListener(
                        this
                    )
                }
            }
        }
    )
}
