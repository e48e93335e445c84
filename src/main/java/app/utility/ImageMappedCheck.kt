package app.utility

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageMappedCheck(
    private val cache: ImageCacheManager,
    private val url: String
) {
    /**
     * Returns true when the image is in memory or its file exists on disk.
     */
    suspend operator fun invoke(): Boolean {
        // first check to see if the image is currently in memory
        if (cache.memoryCache.containsKey(url)) {
            return true
        }
        // if the image is not in memory, check whether its file exists on disk
        else {
            // Check Disk Cache
            return withContext(Dispatchers.IO) {
                ImageFileJob(cache, url)()
            }.exists()
        }
    }
}
