/*
 * Stores an asset in the controller's asset cache under the MD5 hex hash of its URL, then persists
 * the asset cache to disk.
 */
package app.preload

import ad.cache.MediaAssetCache
import app.utility.HexByteFormatter
import java.security.MessageDigest

internal suspend fun commitAssetJob(cacheController: CacheController, assetUrl: String, asset: MediaAssetCache) {
    val assetHash = MessageDigest.getInstance("MD5").digest(assetUrl.toByteArray()).joinToString("", transform = HexByteFormatter.INSTANCE)
    cacheController.assetCache[assetHash] = asset
    cacheController.writeAssetsToDisk()
}
