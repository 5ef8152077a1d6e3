/*
 * Feeds a card slider with a fixed list of drawable resource ids. For each position it inflates an
 * image-slider item, and the holder loads that id into its image view with Glide.
 */
package ai.metaverse.voiceassistant.features.directstore

import ai.metaverse.voiceassistant.App
import ai.metaverse.voiceassistant.databinding.ItemImageSliderBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.islamkhsh.CardSliderAdapter

class SliderAdapter(private val listOfImage: List<Int>) : CardSliderAdapter<SliderAdapter.SliderHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderHolder {
        val binding = ItemImageSliderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return SliderHolder(binding)
    }

    override fun bindVH(holder: SliderHolder, position: Int) {
        // position must fall within listOfImage, whose size getItemCount reports.
        holder.bind(listOfImage[position])
    }

    override fun getItemCount(): Int {
        return listOfImage.size
    }

    inner class SliderHolder(private val binding: ItemImageSliderBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The safe cast skips loading when ivSlide is not an ImageView. The request uses the
         * application context, so it follows the application lifecycle rather than any screen's.
         */
        fun bind(resImage: Int) {
            (binding.ivSlide as? ImageView)?.let {
                Glide.with(App.applicationContext()).load(resImage)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(it)
            }
        }
    }
}
