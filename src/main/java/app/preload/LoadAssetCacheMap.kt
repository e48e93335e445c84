/*
 * Rebuilds the in-memory media asset cache from the stored asset journal, in the same way as the
 * ad cache loader. The journal is read on the IO dispatcher, and each entry becomes a
 * MediaAssetCache under its journal key. If the disk cache holds entries while the result is
 * empty, the disk cache is flushed.
 */
package app.preload

import ad.cache.MediaAssetCache
import app.ads3.getStringOrNull
import app.utility.InternalStorageCacheSerializer
import app.utility.LoadCacheJournal
import com.hyprmx.android.sdk.utility.HyprMXLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun CacheController.loadAssetCacheMap(): MutableMap<String, MediaAssetCache> {
    HyprMXLog.d("loadAssetCacheMap")
    val assetCacheSerializer =
        assetCacheSerializer as InternalStorageCacheSerializer
    val cacheJson = withContext(Dispatchers.IO) {
        assetCacheSerializer.loadCacheJournal(appContext)
    }
    HyprMXLog.d("populateAssetCacheJournal: $cacheJson")

    val cacheMap =
        mutableMapOf<String, MediaAssetCache>()

    cacheJson.keys().forEach { key ->
        val value = cacheJson.getString(key)
        val jsonObject = JSONObject(value)

        val assetCacheItem = try {
            // Only mediaAssetURL is required here; the opt reads fall back to 0, 0 and false when
            // Length, media_download_failures or CacheComplete are absent.
            MediaAssetCache(jsonObject.getString("mediaAssetURL")).apply {
                assetSize = jsonObject.optLong("Length")
                assetCachingFailures = jsonObject.optInt("media_download_failures")
                lastCacheDate = jsonObject.getStringOrNull("LastCacheDate")
                assetComplete = jsonObject.optBoolean("CacheComplete")

                val offers = jsonObject.optJSONArray("PreloadedOffers")
                offers?.let {
                    // Each element is copied back into preloadedOffers, which removeAdFromAsset
                    // later empties. An error reading any element turns the whole entry into the
                    // placeholder below.
                    for (i in 0 until it.length()) {
                        preloadedOffers.add(it.getString(i))
                    }
                }
            }
        } catch (exception: Exception) {
            MediaAssetCache("JSON deserialization error")
        }

        cacheMap[key] = assetCacheItem
    }

    var assetCache = cacheMap.toMutableMap()
    if (diskCache.entryCount() > 0 && assetCache.isEmpty()) {
        HyprMXLog.e("Error loading asset cache state from disk. Clearing cache.")
        diskCache.flush()
        assetCache = mutableMapOf()
    }
    return assetCache
}
