/*
 * Returns a bitmap for one URL. If the mapped check reports it uncached, the result of the
 * download-and-cache task is returned as it is. Otherwise the bitmap is loaded from the cache.
 */
package app.utility

import android.graphics.Bitmap
import com.hyprmx.android.sdk.utility.HyprMXLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RetrieveBitmapTask(private val url: String, private val manager: ImageCacheManager) {

    suspend fun retrieveBitmap(): Result<Bitmap> {
        HyprMXLog.d("fetching [$url]")
        val isCached = withContext(Dispatchers.IO) {
            ImageMappedCheckTask(manager, url).imageMappedCheck()
        }
        if (!isCached) {
            return withContext(Dispatchers.IO) {
                DownloadAndCacheTask(manager, url).downloadAndCache()
            }
        }
        val bitmap: Bitmap? = withContext(Dispatchers.IO) {
            ImageBitmapLoadTask(manager, url).loadBitmap()
        }
        // A null load, such as a cache entry that can no longer be read, becomes a Failure with
        // code 0 and no cause.
        return bitmap?.let { Result.Success(it) } ?: Result.Failure("Failed to retrieve image from cache", 0, null)
    }
}
