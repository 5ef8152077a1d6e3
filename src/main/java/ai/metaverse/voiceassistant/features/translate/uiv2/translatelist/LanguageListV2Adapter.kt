/*
 * Feeds a RecyclerView of languages, optionally topped by a row that lists recent languages. When
 * `isIncludedRecent` is true, a blank `SupportLanguage` placeholder sits at index 0 of the backing
 * list. That position is bound as a header holding a nested `RecentLanguageListV2Adapter`, and
 * every other position is a language row. The highlight lives either in the main list
 * (`indexSelected`) or in the recent row (`recentSelected`, shown while `isShowRecentSelected`),
 * and selecting one clears the other. `getListAllLang` hands back the languages with the
 * placeholder stripped.
 */
package ai.metaverse.voiceassistant.features.translate.uiv2.translatelist

import ai.metaverse.voiceassistant.App
import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.data.local.entry.room.SupportLanguage
import ai.metaverse.voiceassistant.base_lib.utils.setOnSingleClickListener
import ai.metaverse.voiceassistant.databinding.ItemLanguageV2Binding
import ai.metaverse.voiceassistant.databinding.ItemRecentLanguageV2Binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.blongho.country_data.World
import com.bumptech.glide.Glide

class LanguageListV2Adapter(
    val onItemAtAllClick: (SupportLanguage) -> Unit,
    val isIncludedRecent: Boolean,
    val onItemAtRecentClick: ((SupportLanguage) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Indexes here equal adapter positions, including the placeholder at 0 when recent is
     * included.
     */
    private val _listAllLang = mutableListOf<SupportLanguage>()
    private val _listRecent = mutableListOf<SupportLanguage>()

    fun getListRecent() = _listRecent.toList()
    private val RECENT_TYPE = 1
    private val ALL_TYPE = 2
    /**
     * Created once and attached to every recent holder, so the header always shows the same nested
     * adapter instance.
     */
    private val recentAdapter = RecentLanguageListV2Adapter(onItemAtRecentClick)
    /**
     * Position of the highlighted row in `_listAllLang`, -1 when nothing is highlighted.
     */
    private var indexSelected = -1

    /**
     * Controls only whether `recentSelected` is passed to the nested adapter; clearing it leaves
     * `recentSelected` itself set.
     */
    private var isShowRecentSelected = false
    private var recentSelected: SupportLanguage? = null

    fun updateData(list: List<SupportLanguage>) {
        _listAllLang.clear()
        _listAllLang.addAll(list)
        if (isIncludedRecent) {
            // The placeholder occupies position 0 for the header; with three languages the adapter
            // holds four items, languages at positions 1 to 3.
            _listAllLang.add(0, SupportLanguage())
        }
        // Old positions may point at different languages after a reload, so the highlight is
        // dropped.
        indexSelected = -1
        notifyDataSetChanged()
    }

    fun updateRecent(list: List<SupportLanguage>) {
        _listRecent.clear()
        _listRecent.addAll(list)
        // Rebinds only position 0, which is the header when recent is included.
        notifyItemChanged(0)
    }

    fun setItemSelected(item: SupportLanguage) {
        // Lookup uses `SupportLanguage` equality; if the item is absent, neither selection
        // changes.
        val index = _listAllLang.indexOf(item)
        if (index != -1) {
            val preIndexSelected = indexSelected
            indexSelected = index
            notifyItemChanged(indexSelected)
            // The previous row is rebound too, so it loses its highlight.
            notifyItemChanged(preIndexSelected)
            clearRecentSelected()
        }
    }

    /**
     * Ignored when there is no recent header to show the selection in.
     */
    fun setRecentSelected(item: SupportLanguage) {
        if (isIncludedRecent) {
            clearSelected()
            isShowRecentSelected = true
            recentSelected = item
            notifyItemChanged(0)
        }
    }

    private fun clearSelected() {
        val preIndexSelected = indexSelected
        indexSelected = -1
        notifyItemChanged(preIndexSelected)
    }

    private fun clearRecentSelected() {
        isShowRecentSelected = false
        notifyItemChanged(0)
    }

    /**
     * Works on a copy, so callers can't alter the backing list; for example, [placeholder, A, B]
     * becomes [A, B].
     */
    fun getListAllLang(): List<SupportLanguage> {
        val tempList = _listAllLang.toMutableList()
        if (isIncludedRecent) {
            if (tempList.isNotEmpty()) {
                tempList.removeFirst()
            }
        }
        return tempList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ALL_TYPE -> {
                LanguageHolder(
                    ItemLanguageV2Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            RECENT_TYPE -> {
                RecentLanguageHolder(
                    ItemRecentLanguageV2Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                LanguageHolder(
                    ItemLanguageV2Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

    }

    override fun getItemCount(): Int {
        return _listAllLang.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LanguageHolder -> {
                // The position is passed so the holder can compare it with `indexSelected` for
                // highlighting.
                holder.bind(_listAllLang[position], position)
            }

            is RecentLanguageHolder -> {
                holder.bind(_listRecent)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is a normal language row when recent is not included.
        return if (position == 0 && isIncludedRecent) RECENT_TYPE else ALL_TYPE
    }


    inner class LanguageHolder(private val binding: ItemLanguageV2Binding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SupportLanguage, position: Int) {
            val context = binding.root.context
            // The listener is set on every bind, so a recycled view reports the item it currently
            // shows.
            binding.root.setOnSingleClickListener {
                onItemAtAllClick.invoke(item)
            }
            binding.tvNameLang.text = item.langName
            binding.tvNameCountry.text = item.countryName

            // A null country code is sent as an empty string to the flag lookup.
            Glide.with(App.applicationContext()).load(World.getFlagOf(item.countryCode ?: ""))
                .circleCrop().into(binding.icFlag)

            // Both branches set the background and both text colours, since recycled holders keep
            // the styling of their last bind.
            if (position == indexSelected) {
                binding.container.setBackgroundResource(R.drawable.bg_item_language_v2_selected)
                binding.tvNameCountry.setTextColor(
                    ContextCompat.getColor(context, R.color.colorWhite)
                )
                binding.tvNameLang.setTextColor(
                    ContextCompat.getColor(context, R.color.colorWhite)
                )
            } else {
                binding.tvNameCountry.setTextColor(
                    ContextCompat.getColor(context, R.color.black)
                )
                binding.tvNameLang.setTextColor(
                    ContextCompat.getColor(context, R.color.black)
                )
                binding.container.setBackgroundResource(R.color.colorWhite)
            }

            binding.icCheck.visibility = if (position == indexSelected) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    inner class RecentLanguageHolder(private val binding: ItemRecentLanguageV2Binding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Attached once per holder creation; later binds only push new data into the shared
            // adapter.
            binding.rvRecentLang.adapter = recentAdapter
        }

        fun bind(item: List<SupportLanguage>) {
            // The title and nested list are both hidden when there are no recent languages.
            val isEmptyList = item.isEmpty()
            binding.tvRecent.visibility = if (isEmptyList) {
                View.GONE
            } else {
                View.VISIBLE
            }
            binding.rvRecentLang.visibility = if (isEmptyList) {
                View.GONE
            } else {
                View.VISIBLE
            }
            (binding.rvRecentLang.adapter as? RecentLanguageListV2Adapter)?.updateData(item, if (isShowRecentSelected) {
                recentSelected
            }else{
                null
            })
        }
    }
}
