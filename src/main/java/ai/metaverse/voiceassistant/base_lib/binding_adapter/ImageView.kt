/*
 * Data-binding adapters that fill an ImageView from different sources. URL strings load through
 * Coil's shared loader. Uris load through Glide with a center crop. Drawables load through a
 * separate Coil loader that has a GIF decoder. Both the URL and Uri adapters add rounded corners
 * only when the radius is positive, and they return early on null input, which leaves the current
 * image in place.
 */
package ai.metaverse.voiceassistant.base_lib.binding_adapter

import ai.metaverse.voiceassistant.base_lib.extension.px
import android.net.Uri
import android.widget.ImageView
import android.graphics.drawable.Drawable
import androidx.databinding.BindingAdapter
import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoaderBuilder
import coil.decode.GifDecoder
import coil.request.LoadRequestBuilder
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

@BindingAdapter("imageUrl", "imageRadius")
fun ImageView.loadImage(imageUrl: String?, imageRadius: Float? = null) {
    if (imageUrl == null) return
    val imageLoader = Coil.imageLoader(context)
    val imageRequest = LoadRequestBuilder(context)
        .data(imageUrl)
        .target(this)
        .also { builder ->
            if (null != imageRadius && imageRadius > 0F) {
                // A null radius or one of 0F or less skips this step, so no corners are applied;
                // otherwise the radius goes through the px extension.
                builder.transformations(RoundedCornersTransformation(imageRadius.px))
            }
        }
        .scale(Scale.FILL)
        .build()
    imageLoader.execute(imageRequest)
}

@BindingAdapter("bitMap", "imageRadius")
fun ImageView.loadBitmapImage(imageBitmap: Uri?, imageRadius: Float? = null) {
    if (imageBitmap == null) return
    Glide.with(context)
        .load(imageBitmap)
        .centerCrop()
        .let { builder ->
            if (null != imageRadius && imageRadius > 0F) {
                // transform replaces the earlier centerCrop, so CenterCrop is repeated ahead of
                // RoundedCorners to keep cropping before rounding; the radius is truncated by
                // toInt.
                builder.transform(CenterCrop(), RoundedCorners(imageRadius.px.toInt()))
            } else builder
        }
        .into(this)
}

@BindingAdapter("imageUri", "imageRadius")
fun ImageView.loadUriImage(imageUri: Uri?, imageRadius: Float? = null) {
    if (imageUri == null) return
    Glide.with(context)
        .load(imageUri)
        .centerCrop()
        .let { builder ->
            if (null != imageRadius && imageRadius > 0F) {
                // As above, CenterCrop must precede RoundedCorners because transform overrides the
                // earlier centerCrop.
                builder.transform(CenterCrop(), RoundedCorners(imageRadius.px.toInt()))
            } else builder
        }
        .into(this)
}

@BindingAdapter("loadGif")
fun ImageView.loadImage(gif: Drawable) {
    // A new ImageLoader with GifDecoder registered is built on every binding instead of reusing
    // the shared loader.
    ImageLoaderBuilder(context)
        .componentRegistry(
            ComponentRegistry.Builder()
                .add(GifDecoder())
                .build()
        )
        .build()
        .execute(
            LoadRequestBuilder(context)
                .data(gif)
                .target(this)
                .build()
        )
}

@BindingAdapter("android:src")
fun setImageViewResource(view: ImageView, resId: Int) {
    view.setImageResource(resId)
}
