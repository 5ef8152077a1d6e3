/*
 * Shows a list of favorite commands, or a single placeholder row with an empty-list message when
 * there are none. The adapter keeps its own list, which updateCommand replaces in full before
 * redrawing every row. The view type is chosen from whether the list is empty, and that type
 * decides which holder is built and bound. Each command row shows the command text and a heart
 * icon whose state is kept in the holder. Tapping the heart flips that state and reports it to
 * itemSelectFavorite. Tapping the row or the audio icon reports the command to
 * itemSelectedListening.
 */
package ai.metaverse.voiceassistant.features.command.favorite

import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.data.local.entry.room.BuildInCommand
import ai.metaverse.voiceassistant.base_lib.utils.BaseViewHolder
import ai.metaverse.voiceassistant.base_lib.utils.setOnSingleClickListener
import ai.metaverse.voiceassistant.databinding.ItemCommandFavoriteBinding
import ai.metaverse.voiceassistant.databinding.ItemEmptyTranslateBinding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Both callbacks are optional, and when one is null the matching taps do nothing.
 */
class CommandFavoriteAdapter(
    private val itemSelectedListening: ((item: BuildInCommand) -> Unit)? = null,
    private val itemSelectFavorite: ((item: BuildInCommand, isFavorite: Boolean) -> Unit)? = null
) :
    RecyclerView.Adapter<BaseViewHolder<*>>() {
    /**
     * The adapter owns this copy, so later changes to the caller's list do not show until
     * updateCommand is called again.
     */
    private val listOfCommand = mutableListOf<BuildInCommand>()
    private var isSpeaking: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_EMPTY -> {
                val binding = ItemEmptyTranslateBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                EmptyHolder(binding)
            }
            TYPE_NORMAL -> {
                val binding = ItemCommandFavoriteBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                CommandFavoriteHolder(
                    binding,
                    itemSelectedListening = itemSelectedListening,
                    itemSelectFavorite = itemSelectFavorite
                )
            }
            else -> {
                // Only the two types returned by getItemViewType are expected here.
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends on the whole list, not the position, because an empty list has exactly
        // one row, the placeholder.
        return if (listOfCommand.isEmpty()) TYPE_EMPTY else TYPE_NORMAL
    }

    fun updateCommand(listOfCmd: List<BuildInCommand>) {
        listOfCommand.clear()
        listOfCommand.addAll(listOfCmd)
        // Every row is redrawn without item animations, since no finer change is computed.
        notifyDataSetChanged()
    }

    /**
     * For example, 0 commands give 1 placeholder row and 3 commands give 3 rows.
     */
    override fun getItemCount(): Int = if (listOfCommand.isEmpty()) 1 else listOfCommand.size

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        if (holder is EmptyHolder) {
            // The placeholder ignores its argument, so any object is passed.
            holder.bind(Any())
        } else if (holder is CommandFavoriteHolder) {
            holder.bind(listOfCommand[position])
        } else {
            throw IllegalArgumentException("Invalid ViewHolder")
        }
    }

    inner class CommandFavoriteHolder(
        private val binding: ItemCommandFavoriteBinding,
        private val itemSelectedListening: ((item: BuildInCommand) -> Unit)? = null,
        val itemSelectFavorite: ((item: BuildInCommand, isFavorite: Boolean) -> Unit)? = null
    ) : BaseViewHolder<BuildInCommand>(binding.root) {
        /**
         * This is a local copy of the item's flag, set in bind and flipped on each heart tap; the
         * item itself is not changed here.
         */
        private var isFavorite = false
        private var item: BuildInCommand? = null
        private val context = itemView.context

        /**
         * bind calls this each time, so the listeners are attached again whenever a recycled
         * holder shows a new item.
         */
        fun init() {
            binding.root.setOnSingleClickListener {
                handleItemClick()
            }
            binding.ivFavorite.setOnSingleClickListener {
                // The flag is flipped before the callback so that it receives the new state: false
                // becomes true, the callback gets true, and the icon turns to the blue heart.
                this.isFavorite = !this.isFavorite
                item?.let {
                    itemSelectFavorite?.invoke(it, this.isFavorite)
                }
                handleFavorite()
            }
            binding.ivAudio.setOnSingleClickListener {
                handleItemClick()
            }
        }

        fun handleFavorite() {
            binding.ivFavorite.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    if (isFavorite) R.drawable.ic_heart_blue else R.drawable.ic_favorite_off
                )
            )
        }

        override fun bind(item: BuildInCommand) {
            this.item = item
            binding.tvCommand.text = item.commandContent

            // A null flag counts as not favorite.
            isFavorite = item.isFavorite ?: false

            init()
            // This runs after isFavorite is set, so a recycled holder does not keep the previous
            // item's icon.
            handleFavorite()
        }

        fun handleItemClick() {
            // Nothing happens before the first bind or when no listener was given.
            item?.let {
                itemSelectedListening?.invoke(it)
            }
        }
    }

    inner class EmptyHolder(
        private val binding: ItemEmptyTranslateBinding
    ) :
        BaseViewHolder<Any>(binding.root) {
        private val context = itemView.context

        override fun bind(item: Any) {
            binding.tvDes.text = context.getString(R.string.empty_cmd)
        }
    }

    companion object {
        /**
         * The two values only need to differ from each other.
         */
        private const val TYPE_EMPTY = 11
        private const val TYPE_NORMAL = 22
    }
}
