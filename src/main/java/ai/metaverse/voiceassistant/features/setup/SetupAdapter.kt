/*
 * Shows a list of setup entries, each as a title and an image, and reports a tap on a row to an
 * optional callback. updateData replaces the whole backing list and redraws every row.
 * onBindViewHolder hands each holder its entry, and the holder keeps it so that the click
 * listener, registered once when the holder is created, reports whichever entry is bound at the
 * moment of the tap.
 */
package ai.metaverse.voiceassistant.features.setup

import ai.metaverse.voiceassistant.App
import ai.metaverse.voiceassistant.base_lib.utils.setOnSingleClickListener
import ai.metaverse.voiceassistant.databinding.ItemSetupNewBinding
import ai.metaverse.voiceassistant.model.Setup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class SetupAdapter(
    private val itemSelectedListening: ((Setup) -> Unit)? = null
) : RecyclerView.Adapter<SetupAdapter.SetupHolder>() {
    private val listOfSetup = mutableListOf<Setup>()

    fun updateData(listData: List<Setup>) {
        // The entries are copied into the adapter's own list, so later changes to the caller's
        // list do not show until the next updateData.
        listOfSetup.clear()
        listOfSetup.addAll(listData)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SetupHolder {
        val binding = ItemSetupNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SetupHolder(binding, itemSelectedListening)
    }

    override fun getItemCount(): Int {
        return listOfSetup.size
    }

    override fun onBindViewHolder(holder: SetupHolder, position: Int) {
        holder.bind(listOfSetup[position])
    }

    inner class SetupHolder(
        private val binding: ItemSetupNewBinding,
        private val itemSelectedListening: ((Setup) -> Unit)? = null
    ) : RecyclerView.ViewHolder(binding.root) {
        private val context: Context = itemView.context
        /**
         * Null until the first bind, so a tap before then does nothing.
         */
        var item: Setup? = null

        init {
            itemView.setOnSingleClickListener {
                item?.let {
                    itemSelectedListening?.invoke(it)
                }
            }
        }

        fun bind(setup: Setup) {
            item = setup

            // title is a string resource id, resolved through the row's context.
            binding.tvSetup.text = context.getString(setup.title)

            // ivBackground is nullable in the binding, so the image loads only when the inflated
            // layout has that view.
            binding.ivBackground?.let {
                // Glide gets the application context, and DiskCacheStrategy.ALL caches both the
                // source and the transformed image on disk.
                Glide.with(App.applicationContext())
                    .load(setup.resIcon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(it)
            }
        }
    }
}
