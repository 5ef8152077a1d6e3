/*
 * Shows a list of devices in a RecyclerView, each row with a name, an icon, a coming-soon marker
 * and a check mark for the selected device. updateData replaces the whole list and clears the
 * selection, and setSelection then marks one row by device ID and redraws only the old and new
 * rows. Row clicks go to the caller's callback, which does not change the selection here.
 */
package ai.metaverse.voiceassistant.features.selectdevice

import ai.metaverse.voiceassistant.base_lib.utils.setOnSingleClickListener
import ai.metaverse.voiceassistant.databinding.ItemDeviceBinding
import ai.metaverse.voiceassistant.model.Device
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

class DeviceListAdapter(
    val onItemClick: (Device) -> Unit
) : RecyclerView.Adapter<DeviceListAdapter.DeviceHolder>() {

    private val _listData = mutableListOf<Device>()
    /**
     * Returns a copy, so callers cannot change the adapter's backing list.
     */
    val listData: List<Device> get() = _listData.toList()

    fun updateData(list: List<Device>) {
        _listData.clear()
        _listData.addAll(list)
        // Cleared because an old index would point at a different device in the new list.
        _selectedPosition = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    private var _selectedPosition = RecyclerView.NO_POSITION

    fun setSelection(selection: Device.DeviceID) {
        val previousPosition = _selectedPosition
        // An unknown ID gives -1, which equals NO_POSITION, so the selection is cleared.
        val selectedPosition = _listData.indexOfFirst { it.deviceId == selection }

        _selectedPosition = selectedPosition

        if (selectedPosition != RecyclerView.NO_POSITION) {
            notifyItemChanged(selectedPosition)
        }

        // Redraws the old row to hide its check mark; when old and new indexes match, that row is
        // notified twice.
        if (previousPosition != RecyclerView.NO_POSITION) {
            notifyItemChanged(previousPosition)
        }
    }


    inner class DeviceHolder(private val binding: ItemDeviceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Device, position: Int) {
            binding.apply {
                val context = itemView.context
                tvNameDevice.setText(context.getText(item.resIdName))
                icdevice.setImageResource(item.resIdIcon)
                tvCommingSoon.isVisible = item.isComingSoon
                cardView.setOnSingleClickListener {
                    onItemClick.invoke(item)
                }
                // Compares the adapter position, so the mark follows the index rather than the
                // device.
                icSelected.isVisible = position == _selectedPosition
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceHolder {
        val binding = ItemDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeviceHolder(binding)
    }

    override fun getItemCount(): Int = _listData.size

    override fun onBindViewHolder(holder: DeviceHolder, position: Int) {
        holder.bind(_listData[position], position)
    }
}
