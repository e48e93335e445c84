package app.utility

import android.graphics.Bitmap
import com.hyprmx.android.sdk.utility.HyprMXLog
import java.lang.ref.SoftReference

/**
 * Keeps a downloaded bitmap in the memory cache and writes it as PNG to its disk file.
 */
class CacheBitmapJob(
    private val manager: ImageCacheManager,
    private val url: String,
    private val bitmap: Bitmap
) {
    operator fun invoke() {
        manager.memoryCache[url] = SoftReference(bitmap)
        try {
            ImageFileJob(manager, url)().outputStream().use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        } catch (e: Exception) {
            HyprMXLog.e("Exception caching image $url: ${e.message}")
        }
    }
}
