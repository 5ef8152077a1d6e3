/*
 * Empty RecyclerView holder base that only passes the item view up.
 */
package ai.metaverse.voiceassistant.base_lib.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecycleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
}
