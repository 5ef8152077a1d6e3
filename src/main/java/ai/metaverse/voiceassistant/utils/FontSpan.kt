/*
 * Span that applies a typeface both when text is measured and when it is drawn, so line widths and
 * breaks match the font that is rendered.
 */
package ai.metaverse.voiceassistant.utils

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Draws and measures the spanned text in the given font; a null font leaves the text as it is.
 */
class FontSpan(private val font: Typeface?) : MetricAffectingSpan() {

    override fun updateMeasureState(textPaint: TextPaint) = update(textPaint)

    override fun updateDrawState(textPaint: TextPaint) = update(textPaint)

    private fun update(textPaint: TextPaint) {
        font?.let { textPaint.typeface = it }
    }
}
