/*
 * Looks up a cached asset's file path by the MD5 hex hash of its URL. It returns null when the
 * disk cache lacks that key.
 */
package app.preload

import android.content.Context
import app.utility.HexByteFormatter
import java.security.MessageDigest

private suspend fun retrieveAssetFilePathJob(cacheController: CacheController, assetUrl: String, context: Context): String? {
    val assetHash = MessageDigest.getInstance("MD5").digest(assetUrl.toByteArray()).joinToString("", transform = HexByteFormatter.INSTANCE)

    try {
        // If any exception is thrown here, including a diskCache that is not a
        // DiskLruCacheHelperImpl, null is returned instead of an error.
        val cacheHelper = cacheController.diskCache as DiskLruCacheHelperImpl
        if(cacheHelper.containsKeyDiskCache(assetHash)) {
            val assetPath = cacheHelper.getFilePathDiskCache(assetHash, context)
            return assetPath
        } else {
            return null
        }
    } catch (e: Exception) {
        return null
    }
}
