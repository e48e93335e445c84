package app.utility

import android.graphics.Bitmap

/** Downloads the image of [url] and caches it. */
internal class DownloadAndCacheTask(private val manager: ImageCacheManager, private val url: String) {
    suspend fun downloadAndCache(): Result<Bitmap> = DownloadAndCacheJob(manager, url)()
}
