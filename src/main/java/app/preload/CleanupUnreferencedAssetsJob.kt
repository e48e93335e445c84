/*
 * Deletes from disk and cache each asset whose preloadedOffers set is empty, meaning no ad still
 * references it.
 */
package app.preload

private suspend fun cleanupUnreferencedAssetsJob(cacheController: CacheController) {
    val assetsWithoutPreloadedOffers = cacheController.assetCache.values.filter {
        it.preloadedOffers.isEmpty()
    }

    for (asset in assetsWithoutPreloadedOffers) {
        cacheController.removeAssetFromDiskAndCache(asset)
    }
}
