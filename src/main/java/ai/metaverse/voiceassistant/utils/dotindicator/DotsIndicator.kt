/*
 * Keeps a row of pill-shaped dots in step with a ViewPager2. setViewPager2 hooks the adapter and
 * the page callbacks, and refreshDots rebuilds the row when the page count changes and then
 * highlights the current page. Scroll events pass through one of two helper objects into
 * moveSelection. Every path ends in setDot, which sets a dot's width and colour from a fraction
 * between 0 and 1.
 */
package ai.metaverse.voiceassistant.utils.dotindicator

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * One dot per page of a ViewPager2. The dot of the current page is drawn wider and darker, and
 * while the pager scrolls the width and colour move over to the next dot.
 * Style 1 follows the pages with OnPageChangeListenerHelper, style 2 with
 * OnPageChangeListenerHelperV2.
 */
class DotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val dots = ArrayList<View>()
    /**
     * Sizes are converted from dp to pixels: at density 2 a dot is 16 px square with 8 px margins
     * on each side.
     */
    private val density = resources.displayMetrics.density
    private val dotSize = (8 * density).toInt()
    private val dotMargin = (4 * density).toInt()
    private val argbEvaluator = ArgbEvaluator()
    private var viewPager: ViewPager2? = null
    /**
     * Read on every scroll event, so a change made through setStyle applies from the next event.
     */
    private var style = 1

    /**
     * Both helpers report into the same moveSelection and resetDot and see the current dot count
     * as pageCount.
     */
    private val helper = object : OnPageChangeListenerHelper() {
        override fun onPageScrolled(selectedPosition: Int, nextPosition: Int, positionOffset: Float) =
            moveSelection(selectedPosition, nextPosition, positionOffset)

        override fun resetPosition(position: Int) = resetDot(position)

        override val pageCount: Int
            get() = dots.size
    }

    private val helperV2 = object : OnPageChangeListenerHelperV2() {
        override fun onPageScrolled(selectedPosition: Int, nextPosition: Int, positionOffset: Float) =
            moveSelection(selectedPosition, nextPosition, positionOffset)

        override fun resetPosition(position: Int) = resetDot(position)

        override val pageCount: Int
            get() = dots.size
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setViewPager2(viewPager2: ViewPager2) {
        viewPager = viewPager2
        // The observer is registered only if the pager already has an adapter at this call;
        // inserts, removals and full changes then rebuild the dots.
        viewPager2.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = refreshDots()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = refreshDots()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = refreshDots()
        })
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (style == 2) {
                    // Only the position and offset are forwarded; positionOffsetPixels is not
                    // used.
                    helperV2.onPageScrolled(position, positionOffset)
                } else {
                    helper.onPageScrolled(position, positionOffset)
                }
            }
        })
        // Draws the initial row for an adapter that already holds pages.
        refreshDots()
    }

    /**
     * Any value other than 2 behaves as style 1.
     */
    fun setStyle(style: Int) {
        this.style = style
        refreshDots()
    }

    private fun refreshDots() {
        val count = viewPager?.adapter?.itemCount ?: 0
        // Dots are recreated only when the count differs, so a data change or style change with
        // the same count only repaints them.
        if (dots.size != count) {
            removeAllViews()
            dots.clear()
            repeat(count) {
                val dot = View(context).apply {
                    background = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        // A radius of half the side gives a circle at width dotSize and a pill
                        // shape when the dot is widened.
                        cornerRadius = dotSize / 2f
                    }
                }
                addView(dot, LayoutParams(dotSize, dotSize).apply {
                    setMargins(dotMargin, 0, dotMargin, 0)
                })
                dots.add(dot)
            }
        }
        val current = viewPager?.currentItem ?: 0
        // Every dot is reset first so that a dot left halfway by an interrupted scroll does not
        // stay partly highlighted.
        dots.indices.forEach { resetDot(it) }
        // An empty adapter gives no dots, so nothing is highlighted; a current item outside the
        // range is skipped the same way.
        if (current in dots.indices) setDot(current, 1f)
    }

    private fun moveSelection(selectedPosition: Int, nextPosition: Int, positionOffset: Float) {
        // The two fractions always add up to 1. At offset 0.25 the selected dot is at 0.75 and the
        // next at 0.25, so width and colour move across smoothly.
        setDot(selectedPosition, 1 - positionOffset)
        setDot(nextPosition, positionOffset)
    }

    private fun resetDot(position: Int) = setDot(position, 0f)

    /**
     * fraction 1 draws the dot as the current page, 0 as any other page.
     */
    private fun setDot(position: Int, fraction: Float) {
        // Positions outside the list, such as a next page past the last dot, are ignored.
        val dot = dots.getOrNull(position) ?: return
        val params = dot.layoutParams
        // The width grows from dotSize to twice dotSize: with dotSize 16 and fraction 0.5 it is 24
        // px, while the height stays at dotSize.
        params.width = (dotSize + dotSize * fraction).toInt()
        // Reassigning the params is what requests a new layout; changing the width field alone
        // would not trigger one.
        dot.layoutParams = params
        (dot.background as? GradientDrawable)?.setColor(
            argbEvaluator.evaluate(fraction, UNSELECTED_COLOR, SELECTED_COLOR) as Int
        )
    }

    companion object {
        private val SELECTED_COLOR = Color.parseColor("#FF424242")
        private val UNSELECTED_COLOR = Color.parseColor("#FFBDBDBD")
    }
}
