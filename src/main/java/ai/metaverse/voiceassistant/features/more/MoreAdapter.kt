/*
 * Supplies a RecyclerView with a fixed list of nine settings entries and reports taps back to the
 * caller. Each entry is an icon and a text resource. The list is built once when the adapter is
 * created. onCreateViewHolder inflates a row and hands it the adapter's callback, and
 * onBindViewHolder fills that row from the entry at the same position.
 */
package ai.metaverse.voiceassistant.features.more

import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.utils.setOnSingleClickListener
import ai.metaverse.voiceassistant.databinding.ItemSettingNewBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

class MoreAdapter(
    private val itemSelectedListening: ((Settings) -> Unit)? = null
) : RecyclerView.Adapter<MoreAdapter.SettingHolder>() {

    /**
     * One row's content. Both fields are resource ids, resolved to a drawable and a string only
     * when the row is bound.
     */
    data class Settings(
        @DrawableRes val icon: Int,
        @StringRes val name: Int,
    )

    /**
     * Builds the entries in display order. The order of the returned list is the order of the
     * rows, so position 0 is premium and position 8 is terms and conditions.
     */
    private fun getSettingsList(): ArrayList<Settings> {
        val premium = Settings(
            icon = R.drawable.ic_premium,
            name = R.string.premium,
        )
        val rating = Settings(
            icon = R.drawable.ic_rating,
            name = R.string.rating,
        )
        val shareApp = Settings(
            icon = R.drawable.ic_share_app,
            name = R.string.share_app,
        )
        val faq = Settings(
            icon = R.drawable.ic_faq,
            name = R.string.faq,
        )
        val contact = Settings(
            icon = R.drawable.ic_contact,
            name = R.string.contact_us,
        )
        val problemReport = Settings(
            icon = R.drawable.ic_problem_report,
            name = R.string.problem_report,
        )
        val subscription = Settings(
            icon = R.drawable.ic_account_subscription,
            name = R.string.manage_subscription,
        )
        val policy = Settings(
            icon = R.drawable.ic_policy,
            name = R.string.privacy_policy,
        )
        val termCondition = Settings(
            icon = R.drawable.ic_term_condition,
            name = R.string.term_conditions,
        )

        return arrayListOf(
            premium,
            rating,
            shareApp,
            faq,
            contact,
            problemReport,
            subscription,
            policy,
            termCondition,
        )
    }

    /**
     * Created once per adapter and never changed, so getItemCount stays at 9 and no change
     * notifications are needed.
     */
    private val listOfSettings = getSettingsList()

    inner class SettingHolder(
        private val binding: ItemSettingNewBinding,
        private val itemSelectedListening: ((Settings) -> Unit)? = null
    ) : RecyclerView.ViewHolder(binding.root) {
        // Updated by every bind. The click listener is installed once in init but reads this field
        // at tap time, so it reports whatever entry was bound last. Before the first bind it is
        // null and a tap reports nothing.
        var item: Settings? = null
        private val context = itemView.context

        init {
            itemView.setOnSingleClickListener {
                item?.apply {
                    itemSelectedListening?.invoke(this)
                }
            }
        }

        fun bind(settings: Settings) {
            item = settings
            binding.iconImage.setImageResource(settings.icon)
            // The string resource is resolved through the row view's own context, kept in the
            // context field when the holder is created.
            binding.nameTextView.text = context.resources.getString(settings.name)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingHolder {
        val binding = ItemSettingNewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SettingHolder(binding, itemSelectedListening)
    }

    override fun getItemCount(): Int {
        return listOfSettings.size
    }

    override fun onBindViewHolder(holder: SettingHolder, position: Int) {
        holder.bind(listOfSettings[position])
    }
}
