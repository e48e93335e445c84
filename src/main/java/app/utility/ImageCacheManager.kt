/*
 * Holds the shared parts of image caching (context, network filter, a soft-referenced bitmap map
 * and the retry limit) and passes itself to the check, download and retrieve tasks.
 * downloadAndCacheImage runs on the IO dispatcher and lists each URL while it is being handled. A
 * second concurrent call for the same URL therefore returns at once.
 */
package app.utility

import android.content.Context
import android.graphics.Bitmap
import app.network.NetworkFilter
import com.hyprmx.android.sdk.utility.HyprMXLog
import java.lang.ref.SoftReference
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageCacheManager(
    val context: Context,
    val networkController: NetworkFilter,
    val memoryCache: MutableMap<String, SoftReference<Bitmap>> = ConcurrentHashMap(),
    val retryCount: Int = 3
) : ImageCache {

    /**
     * The set is backed by a ConcurrentHashMap, so add is atomic. Of two callers adding the same
     * URL at once, only one gets true.
     */
    val inProgressUrls: MutableSet<String> = Collections.newSetFromMap(ConcurrentHashMap())

    override suspend fun downloadAndCacheImage(url: String) {
        withContext(Dispatchers.IO) {
            // A URL listed here returns without checking the cache or downloading; else it is listed until done.
            if (!inProgressUrls.add(url)) {
                HyprMXLog.d("Image $url download already in progress")
                return@withContext
            }
            try {
            val isCached = withContext(Dispatchers.IO) {
                ImageMappedCheckTask(this@ImageCacheManager, url).imageMappedCheck()
            }
            if (isCached) {
                HyprMXLog.d("Image $url already cached")
                return@withContext
            }
            withContext(Dispatchers.IO) {
                DownloadAndCacheTask(this@ImageCacheManager, url).downloadAndCache()
            }
            } finally {
                // Removal in finally also runs on the cached early return, on a thrown error or on
                // cancellation, so a failed attempt does not block later calls for the URL.
                inProgressUrls.remove(url)
            }
        }
    }

    /** The image at [url], from the cache or downloaded into it ([RetrieveBitmapTask]). */
    suspend fun retrieveBitmap(url: String): Result<Bitmap> = RetrieveBitmapTask(url, this).retrieveBitmap()
}
