/*
 * Applies the outcome of one video download to its MediaAssetCache record and decides whether the
 * caller should download again. A playable success records the size, a UTC cache time and a reset
 * failure count, then commits the asset on the IO dispatcher. An unplayable success deletes the
 * file and adds a failure. A failure adds one too and returns true while the count stays at two or
 * below.
 */
package app.preload

import ad.cache.MediaAssetCache
import app.utility.DownloadResult
import com.hyprmx.android.sdk.utility.HyprMXLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal suspend fun CacheController.processVideoDownloadResult(
    result: DownloadResult,
    mediaAssetCache: MediaAssetCache
): Boolean {

    var shouldRetryDownload = false

    try {
        when (result) {
            is DownloadResult.DownloadSuccess -> {
                if (result.isPlayable) {
                    HyprMXLog.d("Video successfully cached for url: ${mediaAssetCache.mediaAssetUrl}")
                    mediaAssetCache.assetSize = result.assetSize

                    // A formatter is made for each call and pinned to Locale.US and UTC, so the
                    // stored timestamp always has ASCII digits and ends in a literal Z.
                    val dateFormat = SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss'Z'",
                        Locale.US
                    ).apply {
                        timeZone = TimeZone.getTimeZone("UTC")
                    }

                    val dateString = dateFormat.format(Date())
                    mediaAssetCache.lastCacheDate = dateString
                    mediaAssetCache.assetCachingFailures = 0
                    mediaAssetCache.assetComplete = true
                } else {
                    HyprMXLog.d("Video is not playable for url: ${mediaAssetCache.mediaAssetUrl}")
                    removeAssetFromDisk(mediaAssetCache.mediaAssetUrl)
                    mediaAssetCache.let { it.assetCachingFailures += 1 }
                }
                withContext(Dispatchers.IO) {
                    commitAssetJob(this@processVideoDownloadResult, mediaAssetCache.mediaAssetUrl, mediaAssetCache)
                }
            }
            is DownloadResult.DownloadFailure -> {
                HyprMXLog.w("Error caching video for url: ${mediaAssetCache.mediaAssetUrl}")
                mediaAssetCache.let {
                    it.assetCachingFailures += 1
                }

                if (result.shouldRetry) {
                    removeAssetFromDisk(mediaAssetCache.mediaAssetUrl)
                    writeAssetsToDisk()
                }

                // Stop retrying once the asset has failed more than twice.
                if (mediaAssetCache.assetCachingFailures > 2) {
                    writeAssetsToDisk()
                } else {
                    shouldRetryDownload = true
                }
            }
        }
    } catch (e: IllegalStateException) {
        HyprMXLog.e("Exception while putting video to disk", e)
        return false
    }
    return shouldRetryDownload
}
