/*
 * Shows setup groups as grid cells, each with a resource-based title and an icon loaded through
 * Glide, and passes taps to the optional callback. updateData replaces listOfSetup as a whole.
 * Each holder keeps the item it last bound, so the single click listener set in init reports
 * whichever item the view currently shows.
 */
package ai.metaverse.voiceassistant.features.setup

import ai.metaverse.voiceassistant.App
import ai.metaverse.voiceassistant.base_lib.utils.setOnSingleClickListener
import ai.metaverse.voiceassistant.databinding.ItemGroupBinding
import ai.metaverse.voiceassistant.model.Setup
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class SetupGroupAdapter(
    private val itemSelectedListening : ((Setup) -> Unit)? = null
) : RecyclerView.Adapter<SetupGroupAdapter.SetupHolder>() {

    private val listOfSetup = mutableListOf<Setup>()

    fun updateData(listData: List<Setup>) {
        listOfSetup.clear()
        listOfSetup.addAll(listData)
        // Every visible cell is rebound at once, with no per-item change animations.
        notifyDataSetChanged()
    }

    inner class SetupHolder(
        private val binding: ItemGroupBinding,
        private val itemSelectedListening : ((Setup) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        private val context: Context = itemView.context
        /**
         * Null until the first bind. A tap before then does nothing.
         */
        private var item: Setup? = null

        init {
            // Attached once per holder. When the view is recycled, bind swaps item, so a tap
            // reports the latest bound entry.
            itemView.setOnSingleClickListener {
                item?.let {
                    itemSelectedListening?.invoke(it)
                }
            }
        }

        fun bind(setup: Setup) {
            this.item = setup
            with(binding) {
                // setup.title is a string resource id, resolved with the item view's context.
                tvSetup.text = context.getString(setup.title)
                // Loads with the application context, so the request is not tied to this view's
                // lifecycle. DiskCacheStrategy.ALL caches both the source and the transformed
                // image.
                Glide.with(App.applicationContext()).load(setup.resIcon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(ivIcon)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): SetupHolder {
        return SetupHolder(
            ItemGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            itemSelectedListening
        )
    }

    override fun getItemCount(): Int {
        return listOfSetup.size
    }

    override fun onBindViewHolder(holder: SetupHolder, position: Int) {
        holder.bind(listOfSetup[position])
    }

}
