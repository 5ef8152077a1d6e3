/*
 * Feeds the onboarding pager exactly three pages, each a separate layout inflated into a generic
 * item container at bind time. Each bind empties the container and then inflates the layout for
 * its position. Because of this, a reused holder never keeps the previous page's views.
 */
package ai.metaverse.voiceassistant.features.onboarding

import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.databinding.ItemOnboardBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.objects.SkuInfo

class OnboardAdapter(
    private val context: Context,
    private val onClickToLimitedVersion: (() -> Unit)? = null,
    private val setSelectedItem: ((SkuInfo) -> Unit)? = null
) :
    RecyclerView.Adapter<OnboardAdapter.OnBoardingViewHolder>() {

    /**
     * Fixed at three. The activity's next button treats the third page as the last.
     */
    override fun getItemCount(): Int {
        return 3
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): OnBoardingViewHolder {
        val binding =
            ItemOnboardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OnBoardingViewHolder(binding)
    }

    inner class OnBoardingViewHolder(private val binding: ItemOnboardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // Clears the views from an earlier bind before adding the new page, since holders are
            // reused across positions.
            binding.root.removeAllViews()
            // Positions 0, 1 and 2 map to page layouts 1, 2 and 3, and any other position falls
            // back to page 1. Each layout is inflated without a parent and then added to the
            // container.
            val layout = when (position) {
                0 -> {
                    (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)?.inflate(
                        R.layout.layout_onboard_page_1,
                        null,
                    )
                }

                1 -> {
                    (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)?.inflate(
                        R.layout.layout_onboard_page_2,
                        null
                    )
                }

                2 -> {
                    (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)?.inflate(
                        R.layout.layout_onboard_page_3,
                        null
                    )
                }

                else -> {
                    (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)?.inflate(
                        R.layout.layout_onboard_page_1,
                        null
                    )
                }
            }
            binding.root.addView(layout)
        }
    }

    override fun onBindViewHolder(holder: OnBoardingViewHolder, position: Int) {
        holder.bind(position)
    }
}
