/*
 * Detaches an ad from the asset holding it and drops the asset once no ads remain.
 */
package app.preload

internal suspend fun CacheController.removeAdFromAsset(adKey: String) {
    val asset = findAssetForAd(adKey)
    asset?.let {
        it.preloadedOffers.remove(adKey)
        if (it.preloadedOffers.isEmpty()) {
            removeAssetFromDiskAndCache(it)
        }
    }
}
