/*
 * Adds fixed offsets around each item of a list.
 */
package ai.metaverse.voiceassistant.base_lib.utils

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * The same space on the left, right and bottom of every item, and above the first one.
 */
class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = space
        outRect.right = space
        outRect.bottom = space
        // Only the first item gets a top, so the gap between two items is the upper one's bottom
        // alone: one space, not two. A view with no adapter position (-1) gets no top.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space
        }
    }
}
