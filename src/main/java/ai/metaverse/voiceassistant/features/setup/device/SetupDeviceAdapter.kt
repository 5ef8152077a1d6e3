/*
 * Shows a fixed grid of five device choices and hands the tapped entry to an optional callback.
 * The list is filled once in init and never touched again, so getItemCount always returns five and
 * the data cannot be replaced from outside. Each holder remembers the SetupDevice it last bound.
 * Its click handler forwards that stored item to the listener that onCreateViewHolder passes
 * through from the adapter constructor.
 */
package ai.metaverse.voiceassistant.features.setup.device

import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.localevent.AmazonDeviceType
import ai.metaverse.voiceassistant.base_lib.utils.setOnSingleClickListener
import ai.metaverse.voiceassistant.databinding.ItemSetupDeviceBinding
import ai.metaverse.voiceassistant.model.SetupDevice
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class SetupDeviceAdapter(private val itemSelectedListener: ((SetupDevice) -> Unit)? = null) :
    RecyclerView.Adapter<SetupDeviceAdapter.SetupDeviceHolder>() {

    /**
     * Private and written only in init, so the insertion order ECHO, ECHO_DOT, ECHO_PLUS,
     * ECHO_TAP, ECHO_SHOW is the fixed order of adapter positions 0 to 4.
     */
    private val listOfSetupDevice = mutableListOf<SetupDevice>()

    init {
        listOfSetupDevice.add(
            SetupDevice(
                R.drawable.ic_echo,
                R.string.echo,
                AmazonDeviceType.ECHO
            )
        )

        listOfSetupDevice.add(
            SetupDevice(
                R.drawable.ic_echo_dot,
                R.string.echo_dot,
                AmazonDeviceType.ECHO_DOT
            )
        )

        listOfSetupDevice.add(
            SetupDevice(
                R.drawable.ic_echo_plus,
                R.string.echo_plus,
                AmazonDeviceType.ECHO_PLUS
            )
        )

        listOfSetupDevice.add(
            SetupDevice(
                R.drawable.ic_echo_tap,
                R.string.echo_tap,
                AmazonDeviceType.ECHO_TAP
            )
        )

        listOfSetupDevice.add(
            SetupDevice(
                R.drawable.ic_amz_echo_show,
                R.string.amz_echo_show,
                AmazonDeviceType.ECHO_SHOW
            )
        )

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SetupDeviceHolder =
        SetupDeviceHolder(
            ItemSetupDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            itemSelectedListener
        )

    override fun getItemCount(): Int = listOfSetupDevice.size

    override fun onBindViewHolder(holder: SetupDeviceHolder, position: Int) {
        holder.bind(listOfSetupDevice[position])
    }

    /**
     * The listener arrives as a constructor argument from onCreateViewHolder, so a null adapter
     * listener makes every click a no-op.
     */
    inner class SetupDeviceHolder(
        private val binding: ItemSetupDeviceBinding,
        val itemSelectedListening: ((SetupDevice) -> Unit)? = null
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Set in bind, so it always points at the most recently bound entry as holders are
         * recycled. Before the first bind it is null, and the let in the click handler ignores
         * clicks.
         */
        var item: SetupDevice? = null
        private val context = itemView.context

        init {
            // Registered once per holder in init rather than in bind, so rebinding never adds
            // extra listeners.
            itemView.setOnSingleClickListener {
                item?.let {
                    itemSelectedListening?.invoke(it)
                }
            }
        }

        fun bind(setup: SetupDevice) {
            item = setup
            binding.tvSetupDevice.text = context.getString(setup.title)
            binding.ivSetupDevice.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    setup.resIcon
                )
            )
        }
    }
}
