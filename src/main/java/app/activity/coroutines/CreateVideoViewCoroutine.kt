/*
 * Runs as a coroutine body that first marks the VAST controller's current asset as incomplete in
 * its cache and then removes that asset from disk.
 */
package app.activity.coroutines

import app.preload.CacheController
import com.hyprmx.android.sdk.activity.HyprMXVastViewController
import kotlinx.coroutines.CoroutineScope

public class CreateVideoViewCoroutine(private val controller: HyprMXVastViewController) : suspend (CoroutineScope) -> Unit {
    /**
     * If cacheController is not a CacheController, the cast throws. If the asset url is null, the
     * !! throws, and the coroutine fails.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The asset URL is read again after each suspension
        (controller.cacheController as CacheController).setAssetIncomplete(assetURL = controller.assetData.url!!)
        (controller.cacheController as CacheController).removeAssetFromDisk(assetURL = controller.assetData.url!!)
    }
}
