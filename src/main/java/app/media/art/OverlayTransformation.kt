package app.media.art

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Overlays Drawable Resource (e.g. Gradient) atop
 * Glide image as a transformation
 */
class OverlayTransformation(context: Context, private val drawableId: Int) :
    BitmapTransformation() {
    /**
     * Throws if the id does not resolve. This single instance is reused by every transform, and
     * setBounds mutates it.
     */
    private val drawable: Drawable = ContextCompat.getDrawable(context, drawableId)!!
    private val paint: Paint = Paint().apply { flags = Paint.FILTER_BITMAP_FLAG }

    /*Cache Key Override*/
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key depends only on drawableId, so the same resource always hits the same cache
        // entries.
        val r = "OverlayTransformation$drawableId"
        messageDigest.update(r.toByteArray(Key.CHARSET))
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        /*1.Get an output bitmap from the pool:*/
        val bitmap = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888)
        bitmap.density = toTransform.density
        /*2.Draw the toTransform bitmap on it:*/
        val canvas = Canvas(bitmap)
        // Drawn unscaled at the origin: pixels beyond the output size are clipped.
        canvas.drawBitmap(toTransform, 0f, 0f, paint)
        /*3.Draw the drawable acting as an overlay atop the image*/
        drawable.setBounds(0, 0, outWidth, outHeight)
        drawable.draw(canvas)
        return bitmap
    }

    override fun equals(other: Any?): Boolean {
        return other is OverlayTransformation &&
                other.drawableId == drawableId
    }

    override fun hashCode(): Int {
        // May wrap on overflow, but equal ids still give equal hashes, matching equals.
        return -1370773671 + drawableId * 1000
    }

    override fun toString(): String {
        return "OverlayTransformation(drawable=$drawableId)"
    }
}
