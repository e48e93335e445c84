/*
 * Deletes an asset from the disk cache by its key. If the disk cache reports failure, the error is
 * logged and also reported as a cache-journal error.
 */
package app.preload

import app.utility.ErrorType
import com.hyprmx.android.sdk.utility.HyprMXLog

internal suspend fun CacheController.removeAssetFromDiskByAssetKey(assetKey: String) {
    HyprMXLog.d("Removing asset from disk with key: $assetKey")
    val result = diskCache.removeAsset(assetKey)
    if (!result) {
        val message =
            "There was an error removing the asset with assetKey: $assetKey"
        HyprMXLog.e(message)
        clientErrorController.reportError(ErrorType.HYPRErrorTypeCacheJournal, message, 4)
    }
}
