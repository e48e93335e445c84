/*
 * Removes an ad from the ad cache and detaches its id from assets in the controller's scope
 * context. It then writes both the asset and ad caches to disk.
 */
package app.preload

import com.hyprmx.android.sdk.utility.HyprMXLog
import kotlinx.coroutines.withContext

internal suspend fun removeAdJob(cacheController: CacheController, adId: String) {
    HyprMXLog.d("remove ad with id $adId")
    cacheController.adCache[adId]
    cacheController.adCache.remove(adId)

    withContext(cacheController.scope.coroutineContext) {
        cacheController.removeAdFromAsset(adId)
    }

    cacheController.writeAssetsToDisk()
    cacheController.writeAdsToDisk()
}
