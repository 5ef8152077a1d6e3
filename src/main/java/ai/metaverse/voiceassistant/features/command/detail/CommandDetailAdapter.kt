/*
 * Shows a list of built-in commands in a RecyclerView, or a single placeholder row when the list
 * is empty. updateCommand replaces the backing list and redraws everything. Both getItemCount and
 * getItemViewType switch on whether that list is empty, so the view type decides which holder
 * onCreateViewHolder builds and which branch of onBindViewHolder runs. Each command row sends taps
 * on the row or its audio icon to the selection callback, and taps on the heart to the favorite
 * callback along with the toggled state.
 */
package ai.metaverse.voiceassistant.features.command.detail

import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.data.local.entry.room.BuildInCommand
import ai.metaverse.voiceassistant.base_lib.utils.BaseViewHolder
import ai.metaverse.voiceassistant.base_lib.utils.setOnSingleClickListener
import ai.metaverse.voiceassistant.databinding.ItemCommandDetailBinding
import ai.metaverse.voiceassistant.databinding.ItemEmptyTranslateBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class CommandDetailAdapter (
    private val itemSelectedListening: ((BuildInCommand) -> Unit)? = null,
    private val itemSelectFavorite: ((BuildInCommand, Boolean) -> Unit)? = null,
) : RecyclerView.Adapter<BaseViewHolder<*>>() {
    companion object {
        private const val TYPE_EMPTY = 11
        private const val TYPE_NORMAL = 22
    }

    /**
     * Filled by copying in updateCommand, so later changes to the caller's list are not seen until
     * updateCommand is called again.
     */
    private val listOfCommand : MutableList<BuildInCommand> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val baseHolder : BaseViewHolder<*> =
            when(viewType) {
                TYPE_EMPTY -> {
                    val binding = ItemEmptyTranslateBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                    EmptyHolder(binding)
                }

                TYPE_NORMAL -> {
                    val binding = ItemCommandDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                    CommandHolder(binding, itemSelectedListening, itemSelectFavorite)
                }

                else -> throw IllegalArgumentException("Invalid view type")
            }

        return baseHolder
    }

    /**
     * Every position gets the same type: an empty list yields a count of 1 and that row is
     * TYPE_EMPTY, otherwise every row is TYPE_NORMAL.
     */
    override fun getItemViewType(position: Int): Int {
        return if(listOfCommand.isEmpty()) TYPE_EMPTY else TYPE_NORMAL
    }

    inner class EmptyHolder(private val binding : ItemEmptyTranslateBinding) : BaseViewHolder<Any>(binding.root) {
        private val context: Context = itemView.context
        override fun bind(item: Any){
            binding.tvDes.text = context.getString(R.string.empty_cmd_2)
        }
    }

    inner class CommandHolder(
        private val binding: ItemCommandDetailBinding,
        private val itemSelectedListening: ((BuildInCommand) -> Unit)? = null,
        private val itemSelectFavorite: ((BuildInCommand, isFav : Boolean) -> Unit)? = null,
    ) : BaseViewHolder<BuildInCommand>(binding.root) {
        /**
         * Stays null until the first bind, so clicks before then invoke no callback.
         */
        private var item: BuildInCommand? = null
        private var isFavorite : Boolean = false
        private val context: Context = itemView.context
        init {
            binding.root.setOnSingleClickListener {
                handleItemClick()
            }

            binding.ivFavorite.setOnSingleClickListener {
                // The state flips locally first and the callback receives the new value; for
                // example, tapping an unfavorited command sends true, and the blue heart is drawn
                // here rather than by rebinding.
                this.isFavorite = !this.isFavorite
                this.item?.let { this.itemSelectFavorite?.invoke(it, this.isFavorite) }
                handleFavorite()
            }

            binding.ivAudio.setOnSingleClickListener {
                handleItemClick()
            }

        }

        override fun bind(item: BuildInCommand) {
            this.item = item
            // A null flag counts as not favorite; resetting it on every bind matters because a
            // recycled holder may still carry the previous command's state.
            isFavorite = item.isFavorite?: false
            binding.run {
                tvCommand.text = item.commandContent
            }
            handleFavorite()
        }

        fun handleItemClick() {
            item?.let { item -> itemSelectedListening?.invoke(item) }
        }

        fun handleFavorite() {
            val res = if(isFavorite) R.drawable.ic_heart_blue else R.drawable.ic_favorite_off
            binding.ivFavorite.setImageDrawable(ContextCompat.getDrawable(context, res))
        }
    }

    fun updateCommand(listOfCmd : List<BuildInCommand>) {
        this.listOfCommand.clear()
        this.listOfCommand.addAll(listOfCmd)
        // A full refresh is used because going from empty to non-empty changes both the item count
        // and the view type of row 0.
        notifyDataSetChanged()
    }

    // An empty list still shows a single placeholder row
    override fun getItemCount(): Int {
        return if(listOfCommand.isEmpty()) 1 else listOfCommand.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        if(position != RecyclerView.NO_POSITION) {
            when (holder) {
                is EmptyHolder -> {
                    holder.bind(Any())
                }
                is CommandHolder -> {
                    // Direct indexing holds because a CommandHolder is only created for
                    // TYPE_NORMAL, which appears only when the list has items.
                    this.listOfCommand[position].let { item -> holder.bind(item) }
                }
                else -> throw IllegalArgumentException("Invalid ViewHolder")
            }
        }
    }
}
