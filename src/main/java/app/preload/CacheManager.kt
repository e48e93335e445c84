package app.preload

import ad.cache.AdCacheEntity
import ad.cache.MediaAssetCache

/**
 * The ad cache: ads by id, the media assets that they use, and the journals on disk that keep
 * both between launches.
 */
interface CacheManager {
    suspend fun initialize()

    fun getOrCreateAd(adId: String): AdCacheEntity

    suspend fun commitAd(adId: String, ad: AdCacheEntity)

    fun getAdCache(): Map<String, AdCacheEntity>

    suspend fun getAdCacheState(): Map<String, Boolean>

    fun findAssetForAd(adId: String): MediaAssetCache?

    suspend fun setAssetIncomplete(data: String)

    suspend fun removeAssetFromDisk(data: String)

    suspend fun writeAdsToDisk()

    suspend fun writeAssetsToDisk()

    suspend fun cancelDownloads(adId: String?)

    suspend fun clearCache(): Boolean
}
