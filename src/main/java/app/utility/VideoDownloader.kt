/*
 * Downloads one video URL into the disk LRU cache and reports the outcome as a DownloadResult. The
 * cache key is built from the MD5 digest of the URL, so the same URL always maps to the same
 * entry. Any old entry under that key is removed first. The response stream is then written
 * through getRequest's callback. Finally the expected length is checked against free storage and
 * against the cached length, and a playable check runs on the IO dispatcher.
 */
package app.utility

import android.os.Environment
import android.os.StatFs
import app.ads3.getRequest
import app.network.NetworkResult
import app.preload.DiskLruCacheHelperImpl
import com.hyprmx.android.sdk.utility.HyprMXLog
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Downloads video to cache on disk
 */
class VideoDownloader(
    private val videoUrl: String,
    private val manager: AdPreloader
) {
    /**
     * Downloads a video from the network.
     * @param coroutineScope used to determine if the download has been cancelled
     * @return success with the playable flag and the video length, or failure
     */
    suspend fun downloadVideo(coroutineScope: CoroutineScope): DownloadResult {
        HyprMXLog.d("Starting video download.")
        return try {
            val digest = MessageDigest.getInstance("MD5")
            val digestBytes = digest.digest(videoUrl.toByteArray())
            // Each of the 16 digest bytes is formatted by HexByteFormatter, and the results are
            // joined with no separator.
            val localCacheKey = digestBytes.joinToString(separator = "", transform = HexByteFormatter.INSTANCE)

            val diskLruCache = manager.cacheHelper as DiskLruCacheHelperImpl
            // The old entry is dropped before the new stream is written under the same key.
            diskLruCache.removeFromDiskCache(localCacheKey)

            val result = getRequest(
                network = manager.networkFilter,
                url = videoUrl,
                onResult = { inputStream -> diskLruCache.putToDiskCache(localCacheKey, inputStream) }
            )
            // A network failure ends the download without asking for a retry.
            if (result !is NetworkResult.Success || !result.isSuccess) return DownloadResult.DownloadFailure()
            if (result.body) {
                val availableStorage: Long =
                    StatFs(Environment.getDataDirectory().path).run { blockSizeLong * availableBlocksLong }
                // For example, an expected length of 500,000,000 bytes against 400,000,000 free
                // bytes reports a client error and fails without retry.
                if (result.receivedAt >= availableStorage) {
                    manager.errorController.sendClientError(
                        errorType = ErrorType.HYPRErrorTypeVastCachingAssetError,
                        errorMessage = """Failed to cache vast video. Insufficient storage. 
                  Free space left: $availableStorage, 
                  video length: ${result.receivedAt}, 
                  video url: $videoUrl""".trimMargin(),
                        severity = 4
                    )
                    return DownloadResult.DownloadFailure()
                }
                val completed = diskLruCache.getLength(localCacheKey)
                val playable = withContext(Dispatchers.IO) { VideoPlayableCheck(manager, localCacheKey)() }
                // If 3,000,000 bytes are cached but 5,000,000 are expected, the download fails and
                // asks for a retry.
                if (completed != result.receivedAt) {
                    HyprMXLog.e(
                        """Incomplete Download. 
                        |Downloaded: $completed. Expected: ${result.receivedAt}.""".trimMargin()
                    )
                    return DownloadResult.DownloadFailure(shouldRetry = true)
                } else {
                    return DownloadResult.DownloadSuccess(playable, result.receivedAt)
                }
            } else {
                HyprMXLog.e("Download not put to disk.")
                return DownloadResult.DownloadFailure(shouldRetry = true)
            }
        } catch (e: Exception) {
            // Every exception fails without retry. An inactive scope means the download was
            // cancelled, so it is logged only at debug level.
            if (coroutineScope.isActive)
                HyprMXLog.e("Exception downloading video", e)
            else
                HyprMXLog.d("Download cancelled for $videoUrl")
            DownloadResult.DownloadFailure()
        }
    }
}
