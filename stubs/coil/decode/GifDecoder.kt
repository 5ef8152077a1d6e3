// Stands in for GifDecoder of io.coil-kt:coil-gif 0.11 (not served by the registry): it takes GIF
// data by its header and decodes the first frame as a still image, without animation.
package coil.decode

import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import coil.bitmappool.BitmapPool
import coil.size.Size
import okio.BufferedSource
import okio.ByteString.Companion.encodeUtf8

class GifDecoder : Decoder {

    override fun handles(source: BufferedSource, mimeType: String?): Boolean {
        return source.rangeEquals(0, "GIF87a".encodeUtf8()) || source.rangeEquals(0, "GIF89a".encodeUtf8())
    }

    /**
     * pool, size and options go unused, and the bitmap keeps the GIF's own size, whereas
     * coil-gif's decoder builds an animated drawable using the pool and options.
     */
    override suspend fun decode(
        pool: BitmapPool,
        source: BufferedSource,
        size: Size,
        options: Options
    ): DecodeResult {
        val bytes = source.use { it.readByteArray() }
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            ?: throw IllegalStateException("GIF data could not be decoded")
        return DecodeResult(BitmapDrawable(Resources.getSystem(), bitmap), false)
    }
}
