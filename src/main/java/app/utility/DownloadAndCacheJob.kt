/*
 * Downloads a bitmap for a URL and caches it if the download worked, returning it as a Result; the
 * URL sits in the manager's in-progress set while this runs.
 */
package app.utility

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadAndCacheJob(
    private val manager: ImageCacheManager,
    private val url: String
) {
    suspend operator fun invoke(): Result<Bitmap> {
        manager.inProgressUrls.add(url)
        try {

        val bitmap = withContext(Dispatchers.IO) {
            FetchBitmapTask(url, manager)()
        }

        if (bitmap != null) {
            withContext(Dispatchers.IO) {
                // cache the images
                CacheBitmapJob(manager, url, bitmap)()
            }
        }

        return if (bitmap != null) {
            Result.Success(bitmap)
        } else {
            Result.Failure("Failed to download and cache image", 0, null)
        }
        } finally {
            // This runs even when the download throws or the coroutine is cancelled, so the URL
            // never stays marked in progress.
            manager.inProgressUrls.remove(url)
        }
    }
}
