package app.utility

import android.graphics.Bitmap

/** Loads the cached bitmap of [url] from memory, else from its disk file. */
internal class ImageBitmapLoadTask(private val manager: ImageCacheManager, private val url: String) {
    suspend fun loadBitmap(): Bitmap? = ImageBitmapLoader(manager, url).getBitmapFromCache()
}
