package app.preload

import ad.cache.MediaAssetCache
import app.utility.VideoDownloader

/**
 * Downloads an asset's video into the disk cache, again while the result asks for a retry, and
 * records each outcome in the asset journal.
 */
internal suspend fun commitAssetEntry(asset: MediaAssetCache, cacheController: CacheController) {
    do {
        val result = VideoDownloader(asset.mediaAssetUrl, cacheController.adPreloader).downloadVideo(cacheController)
    } while (cacheController.processVideoDownloadResult(result, asset))
}
