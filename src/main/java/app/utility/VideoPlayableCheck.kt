/*
 * Checks whether a cached video asset can be prepared by MediaPlayer, logs and reports a caching
 * error when it can't, and returns the result.
 */
package app.utility

import android.media.MediaPlayer
import com.hyprmx.android.sdk.utility.HyprMXLog

class VideoPlayableCheck(
    private val cache: AdPreloader,
    private val assetKey: String
) {
    suspend operator fun invoke(): Boolean {
        // This resolves the asset key to its file path in the disk cache.
        val videoPath: String = cache.handle.getFilePathDiskCache(assetKey, cache.context)
        var mp: MediaPlayer? = null
        // Any exception from setting the source or preparing is treated as not playable.
        val videoIsPlayable = try {
            mp = MediaPlayer()
            mp.setDataSource(videoPath)
            mp.prepare()
            true
        } catch (exception: Exception) {
            false
        } finally {
            // the player is only needed for the check, release it either way
            mp?.release()
        }
        if (!videoIsPlayable) {
            val message = "Video NOT playable with asset key: $assetKey"
            HyprMXLog.e(message)
            cache.clientErrorController.reportError(
                ErrorType.HYPRErrorTypeVastCachingAssetError,
                message,
                4
            )
        }
        return videoIsPlayable
    }
}
