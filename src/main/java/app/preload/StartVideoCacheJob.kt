/*
 * Records that an ad uses a video asset and commits the asset's entry. This runs under the
 * controller's mutex, so concurrent calls are handled one at a time.
 */
package app.preload

import ad.cache.MediaAssetCache
import app.utility.HexByteFormatter
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

internal suspend fun startVideoCacheJob(cacheController: CacheController, assetUrl: String, adId: String) {
    val userDict = cacheController.mutex
    // The unlock in finally ensures that neither failure nor cancellation inside leaves the mutex
    // held.
    userDict.lock()
    try {
        withContext(Dispatchers.Main) {
            val assetHash = MessageDigest.getInstance("MD5").digest(assetUrl.toByteArray()).joinToString("", transform = HexByteFormatter.INSTANCE)

            // The same URL always hashes to the same key, so a second ad for that URL reuses the
            // existing entry and only adds its own id.
            val assetCache = cacheController.assetCache.getOrPut(assetHash) {
                MediaAssetCache(
                    assetUrl
                )
            }

            assetCache.preloadedOffers.add(adId)

            withContext(cacheController.scope.coroutineContext) {
                // Kept as the ad's download job, which cancelDownloads(adId) cancels.
                cacheController.downloadJobs[adId] = coroutineContext.job
                commitAssetEntry(assetCache, cacheController)
            }
        }
    } finally {
        userDict.unlock()
    }
}
