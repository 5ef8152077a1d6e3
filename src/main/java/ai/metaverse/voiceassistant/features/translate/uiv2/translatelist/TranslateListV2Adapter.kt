/*
 * Shows spoken sentences and their translations in a RecyclerView, wrapping each Translate with a
 * selection flag. A sentence is appended untranslated first and filled in later when its
 * translation arrives, matched by original text and timeSpeak. In selection mode, tapping a
 * translation bubble toggles that row, keeps _listChecked in step with the row flags and reports
 * the checked count and whether all rows are checked. deleteSelectedItem removes flagged rows and
 * returns their timestamps, while the more, speak and retry callbacks are optional and simply
 * receive the tapped row.
 */
package ai.metaverse.voiceassistant.features.translate.uiv2.translatelist

import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.data.local.entry.room.Translate
import ai.metaverse.voiceassistant.base_lib.utils.setOnSingleClickListener
import ai.metaverse.voiceassistant.databinding.ItemTranslateV2Binding
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar

class TranslateListV2Adapter(
    val onMoreBtnClicked: ((SelectableTranslate) -> Unit)?,
    val onSpeakOutBtnClicked: ((SelectableTranslate) -> Unit)?,
    val onRetryClicked: ((SelectableTranslate, Int) -> Unit)?,
    val onItemSwitchCheckedByTouching: ((SelectableTranslate, count: Int, isSelectAll: Boolean) -> Unit)?,
) : RecyclerView.Adapter<TranslateListV2Adapter.TranslateHolder>() {
    /**
     * Backing list for the rows; listData hands out a copy, so callers cannot change rows through
     * it.
     */
    private var _listData: MutableList<SelectableTranslate> = mutableListOf()
    val listData get():List<SelectableTranslate> = _listData.toList()
    /**
     * Collects every position passed to bind since the last updateData, with repeats, because each
     * bind appends to it.
     */
    private val listIndexRetryClicked: MutableList<Int> = mutableListOf()

    var isSlectionMode = false

    private var _listChecked: MutableList<SelectableTranslate> = mutableListOf()
    val listChecked get():List<SelectableTranslate> = _listChecked.toList()
    /**
     * Compares sizes only, so an empty list with nothing checked counts as all selected (0 == 0).
     */
    val isSelectAll get() = _listChecked.size == _listData.size

    /**
     * Rebuilds every row as a fresh unselected wrapper and drops the checked rows and recorded
     * positions, so no selection survives a reload.
     */
    fun updateData(list: List<Translate>) {
        listIndexRetryClicked.clear()
        _listChecked.clear()
        _listData.clear()
        _listData.addAll(list.map { SelectableTranslate(it) })
        notifyDataSetChanged()
    }

    fun setIsSelectionMode(isSelectionMode: Boolean) {
        isSlectionMode = isSelectionMode
        notifyDataSetChanged()
    }

    inner class TranslateHolder(private val binding: ItemTranslateV2Binding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SelectableTranslate, position: Int) {
            binding.tvUnTranslated.text = item.data.orginal
            // A pending sentence with neither a translation nor an error hides the bubble, which
            // also hides the tap target used for selection.
            binding.viewTranslated.isVisible = !item.data.translated.isNullOrEmpty() || item.data.isError
            val message = if (item.data.isError) {
                binding.tvTranslated.context.getText(R.string.error_translate)
            } else {
                item.data.translated
            }
            binding.tvTranslated.text = message
            binding.tvTranslated.setTextColor(
                ContextCompat.getColor(
                    binding.tvTranslated.context,
                    if (item.data.isError)R.color.colorWhite else R.color.black
                )

            )
            binding.icMore.setOnSingleClickListener {
                onMoreBtnClicked?.invoke(item)
            }
            binding.icMore.imageTintList = ColorStateList.valueOf(
                if (item.data.isError)ContextCompat.getColor(binding. icMore.context, R.color.colorWhite)
                else ContextCompat.getColor(binding. icMore.context, R.color.black)
            )

            binding.icSpeaker.setOnSingleClickListener {
                onSpeakOutBtnClicked?.invoke(item)
            }
            // Taps toggle a row only in selection mode; outside it the bubble tap does nothing
            // here.
            binding.viewTranslated.setOnSingleClickListener {
                if (isSlectionMode) {
                    item.isSelected = !item.isSelected
                    notifyItemChanged(bindingAdapterPosition)
                    if (item.isSelected) _listChecked.add(item)
                    else _listChecked.remove(item)
                    // Reports the new checked count and whether it equals the row count, e.g. 3
                    // checked of 3 rows gives true.
                    onItemSwitchCheckedByTouching?.invoke(
                        item,
                        _listChecked.size,
                        _listChecked.size == _listData.size
                    )
                }
            }

            binding.icSpeaker.isVisible = !isSlectionMode && !item.data.isError
            binding.icMore.isVisible = !isSlectionMode
            binding.icCheck.setImageResource(
                if (item.isSelected && isSlectionMode)R.drawable.ic_checked
                else R.drawable.ic_uncheck_black
            )
            binding.icCheck.isVisible = isSlectionMode
            // Error rows get a dark background, white text and tint, and a leading error icon;
            // other rows get a white background and no icon.
            if (item.data.isError) {
                binding.containerTranslated.background =
                    binding.containerTranslated.context.getDrawable(R.color.color677090)

                binding.tvTranslated.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_error_translate, 0, 0, 0)
            } else {
                binding.containerTranslated.background =
                    binding.containerTranslated.context.getDrawable(R.color.colorWhite)
                binding.tvTranslated.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            // Retry appears only on error rows and only outside selection mode.
            binding.icRetry.isVisible = !isSlectionMode && item.data.isError
            binding.icRetry.setOnSingleClickListener {
                // Passes the row's current position, which rows removed since the bind have moved.
                onRetryClicked?.invoke(item, bindingAdapterPosition)
            }
            listIndexRetryClicked.add(position)


        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TranslateHolder {
        val binding =
            ItemTranslateV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TranslateHolder(binding)
    }

    override fun getItemCount(): Int {
        return _listData.size
    }

    override fun onBindViewHolder(holder: TranslateHolder, position: Int) {
        holder.bind(_listData[position], position)
    }

    fun makeSelectAll(isSelectAll: Boolean) {
        // Flags are rewritten only when the requested state differs from isSelectAll, e.g. with 2
        // of 5 checked, false leaves those 2 selected, while true flags all 5; the full rebind
        // happens either way.
        if (this.isSelectAll != isSelectAll) {
            _listData.forEach {
                it.isSelected = isSelectAll
            }
            _listChecked.clear()
            if (isSelectAll) _listChecked.addAll(_listData)
        }
        notifyDataSetChanged()
    }

    /**
     * Stamps the row with the current time as timeSpeak, and the caller needs the returned
     * Translate so addTranslatedSentence can find this row later.
     */
    fun addUnTranslatedSentence(text: String): Translate {
        val sentenceData = Translate(
            orginal =   text ,
            timeSpeak = Calendar.getInstance().timeInMillis
        )
        _listData.add(SelectableTranslate(sentenceData))
        notifyItemInserted(_listData.lastIndex)
        return sentenceData
    }

    fun addTranslatedSentence(data: Translate):Int?{
        // Scans from the newest row and needs equal original text, an empty translation and the
        // same timeSpeak, so repeated identical sentences each fill their own row; returns the row
        // index, or null when no row matches.
        for (i in _listData.lastIndex downTo 0){
            val item = _listData[i]
            if (item.data.orginal == data.orginal){
                if (item.data.translated.isNullOrEmpty() && item.data.timeSpeak == data.timeSpeak ){
                    item.data = data
                    notifyItemChanged(i)
                    return i
                }
            }
        }
        return null
    }

    fun deleteSelectedItem():List<Long?>{
        val list = mutableListOf<Long?>()
        // Walks backwards so removeAt never shifts rows still to be visited, e.g. removing index 4
        // and then 1 leaves indexes 0 to 3 valid.
        for(i in _listData.lastIndex downTo 0){
            val item = _listData[i]
            if (item.isSelected){
                list.add(item.data.timeSpeak)
                _listData.removeAt(i)
                notifyItemRemoved(i)
            }
        }
        // Every selected row has been removed, so the checked list is emptied to match.
        _listChecked.clear()
        return list
    }

    /**
     * Mutable wrapper; isSelected is the per-row flag read by bind and makeSelectAll.
     */
    data class SelectableTranslate(var data: Translate,var isSelected:Boolean = false)
}
