package app.utility

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ImageBitmapLoader(private val cache: ImageCacheManager, private val key: String) {
    /**
     * Retrieve the [Bitmap] for [key].
     * First checks the memory cache. If not present, loads it on the IO dispatcher.
     * @return [Bitmap] corresponding to [key], or null
     */
    suspend fun getBitmapFromCache(): Bitmap? {
        // A missing entry or a null from get() falls back to loading the file on IO.
        return cache.memoryCache[key]?.get()
            ?: withContext(Dispatchers.IO) { BitmapFileLoader(cache, key)() }
    }
}
