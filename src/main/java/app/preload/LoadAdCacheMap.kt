/*
 * Rebuilds the in-memory ad cache from the stored ad journal. The journal is read on the IO
 * dispatcher, and each entry's JSON string becomes an AdCacheEntity tied to this controller,
 * stored under the journal's own key. If the disk cache still holds entries but the result is
 * empty, the disk cache is flushed so that memory and disk start out in agreement.
 */
package app.preload

import ad.cache.AdCacheEntity
import app.ads3.getStringOrNull
import app.utility.InternalStorageCacheSerializer
import app.utility.LoadCacheJournal
import com.hyprmx.android.sdk.utility.HyprMXLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun CacheController.loadAdCacheMap(): MutableMap<String, AdCacheEntity> {
    val adCacheSerializer = adCacheSerializer as InternalStorageCacheSerializer

    val cacheJson = withContext(Dispatchers.IO) {
        adCacheSerializer.loadCacheJournal(appContext)
    }

    HyprMXLog.d("populateAdCacheJournal: $cacheJson")

    val adCacheMap =
        mutableMapOf<String, AdCacheEntity>()

    cacheJson.keys().forEach { key ->
        val value = cacheJson.getString(key)
        val jsonObject = JSONObject(value)

        // A missing or wrongly typed field lands in the catch below; the key is kept with a
        // placeholder entity rather than dropped.
        val adCacheItem = try {
            AdCacheEntity(
                adId = jsonObject.getString("identifier"),
                cacheManager = this
            ).apply {
                url = jsonObject.getString("url")
                lastParseDate = jsonObject.getStringOrNull("last_parse_date")
                tagParseFailures = jsonObject.getInt("tag_parse_failures")
                tagDownloadFailures = jsonObject.getInt("tag_download_failures")
                vastJsonData = jsonObject.getStringOrNull("vastJSONString")
                mediaAssetUrl = jsonObject.getStringOrNull("mediaAssetURL")
            }
        } catch (exception: Exception) {
            AdCacheEntity(adId = "JSON deserialization error", cacheManager = this)
        }

        adCacheMap[key] = adCacheItem
    }

    var adCache = adCacheMap.toMutableMap()
    // Every key that parses as JSON gets an entry, so this map is empty only when the journal had
    // no keys.
    if (diskCache.entryCount() > 0 && adCache.isEmpty()) {
        HyprMXLog.e("Error loading ad cache state from disk. Clearing cache.")
        diskCache.flush()
        adCache = mutableMapOf()
    }
    return adCache
}
