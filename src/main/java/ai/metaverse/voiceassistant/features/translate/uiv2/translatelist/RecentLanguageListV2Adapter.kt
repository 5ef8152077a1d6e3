/*
 * Shows SupportLanguage rows with a flag and names, with at most one row highlighted. The adapter
 * owns a private copy of the data and the index of the highlighted row. updateData replaces both.
 * setItemSelected and clearSelected move the highlight by redrawing only the affected rows. Each
 * bind styles its row by comparing its position with that index, and a tap passes the row's item
 * to onItemClick.
 */
package ai.metaverse.voiceassistant.features.translate.uiv2.translatelist

import ai.metaverse.voiceassistant.App
import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.data.local.entry.room.SupportLanguage
import ai.metaverse.voiceassistant.base_lib.utils.setOnSingleClickListener
import ai.metaverse.voiceassistant.databinding.ItemLanguageV2Binding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.blongho.country_data.World
import com.bumptech.glide.Glide

class RecentLanguageListV2Adapter(
    val onItemClick: ((item: SupportLanguage) -> Unit)?
) : RecyclerView.Adapter<RecentLanguageListV2Adapter.RecentLanguageHolder>() {

    private val _listData = mutableListOf<SupportLanguage>()
    /**
     * Each read builds a new list, so callers cannot change the adapter's data.
     */
    val listData: List<SupportLanguage>
        get() = _listData.toList()

    /**
     * Position in _listData of the highlighted row, or -1 when no row is highlighted.
     */
    private var indexSelected = -1


    fun updateData(list: List<SupportLanguage>, itemSelected: SupportLanguage?) {
        this._listData.clear()
        this._listData.addAll(list)
        // Reset before redrawing so an index left over from the old list cannot highlight an
        // unrelated row of the new one.
        indexSelected = -1
        notifyDataSetChanged()
        if (itemSelected != null) {
            setItemSelected(itemSelected)
        }
    }

    fun setItemSelected(item: SupportLanguage) {
        // indexOf relies on SupportLanguage equality and takes the first match; an item not in the
        // list leaves the current selection unchanged.
        val index = this._listData.indexOf(item)
        if (index != -1) {
            val preIndexSelected = indexSelected
            indexSelected = index
            // Redrawing both rows removes the old highlight and applies the new one.
            notifyItemChanged(index)
            notifyItemChanged(preIndexSelected)
        }
    }

    fun clearSelected() {
        val preIndexSelected = indexSelected
        indexSelected = -1
        notifyItemChanged(preIndexSelected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentLanguageHolder {
        val binding = ItemLanguageV2Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RecentLanguageHolder(binding)
    }

    override fun getItemCount(): Int = _listData.size

    override fun onBindViewHolder(holder: RecentLanguageHolder, position: Int) {
        holder.bind(listData[position], position)
    }

    inner class RecentLanguageHolder(private val binding: ItemLanguageV2Binding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SupportLanguage, position: Int) {
            val context = binding.root.context
            // The listener is set again on every bind, so a recycled view reports the item it
            // currently shows.
            binding.root.setOnSingleClickListener {
                onItemClick?.invoke(item)
            }
            binding.tvNameLang.text = item.langName
            binding.tvNameCountry.text = item.countryName
            Glide.with(App.applicationContext()).load(
                World.getFlagOf(item.countryCode ?: "")
            ).circleCrop()
                .into(binding.icFlag)
            // Both branches set the background and both text colours, so a recycled view never
            // keeps its previous row's styling.
            if (position == indexSelected) {
                binding.container.setBackgroundResource(R.drawable.bg_item_language_v2_selected)
                binding.tvNameCountry.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                binding.tvNameLang.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
            } else {
                binding.tvNameCountry.setTextColor(ContextCompat.getColor(context, R.color.black))
                binding.tvNameLang.setTextColor(ContextCompat.getColor(context, R.color.black))
                binding.container.setBackgroundResource(R.color.colorWhite)
            }
            // The check icon uses the same position test as the colours.
            binding.icCheck.isVisible = (position == indexSelected)
        }
    }
}
