/*
 * Shows a list of feature rows, each built from a pair of an icon drawable resource id and a title
 * string resource id. ListAdapter diffs submitted lists with DiffCallback and binds each pair
 * through FeatureHolder.
 */
package ai.metaverse.voiceassistant.features.directstore4

import ai.metaverse.voiceassistant.databinding.ItemDirectStoreAppDs4Binding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class DsFeatureAdapter : ListAdapter<Pair<Int, Int>, DsFeatureAdapter.FeatureHolder>(DiffCallback()) {

    inner class FeatureHolder(val binding: ItemDirectStoreAppDs4Binding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The pos argument is not read. The first value of the pair goes to the image and the
         * second to the title text.
         */
        fun bind(item: Pair<Int, Int>, pos: Int) {
            val icon = item.first
            val title = item.second
            binding.icDs.apply { setImageResource(icon) }
            binding.title.apply { setText(title) }
        }
    }

    /**
     * Both checks compare the whole pair. A changed icon or title therefore counts as a different
     * item, so the diff removes and inserts the row rather than updating it. Identical pairs are
     * treated as the same item.
     */
    class DiffCallback : DiffUtil.ItemCallback<Pair<Int, Int>>() {
        override fun areItemsTheSame(
            oldItem: Pair<Int, Int>,
            newItem: Pair<Int, Int>,
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: Pair<Int, Int>,
            newItem: Pair<Int, Int>,
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureHolder {
        return FeatureHolder(
            ItemDirectStoreAppDs4Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * getItem reads from the list most recently submitted to the adapter.
     */
    override fun onBindViewHolder(holder: FeatureHolder, position: Int) {
        holder.bind(getItem(position), position)
    }
}
