/*
 * Keeps in-memory maps of ad entries and media-asset records, writes each map to its own JSON
 * journal and restores both on startup. initialize loads the disk cache, reads both maps on the
 * IO-backed scope, swaps them into memory on the main thread and then starts the preloader, so
 * reads of the maps depend on it having run. Changes such as commitAd, setAssetIncomplete and
 * removeAssetFromDiskAndCache update a map and then rewrite that whole journal. Work launched in
 * this scope runs under one supervisor job, so cancelDownloads can stop all of it or one job
 * tracked by ad id.
 */
package app.preload

import ad.cache.AdCacheEntity
import ad.cache.MediaAssetCache
import analytics.ClientErrorController
import android.content.Context
import app.network.NetworkController
import app.utility.AdPreloader
import app.utility.CacheSerializer
import app.utility.InternalStorageCacheSerializer
import app.utility.ErrorType
import com.hyprmx.android.sdk.assert_.ThreadAssert
import com.hyprmx.android.sdk.utility.HyprMXLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.plus
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.security.MessageDigest
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext

internal class CacheController(
    internal val clientErrorController: ClientErrorController,
    internal val appContext: Context,
    networkController: NetworkController,
    internal val diskCache: DiskCache = DiskJournalStore(appContext),
    internal val adCacheSerializer: CacheSerializer = InternalStorageCacheSerializer(
        "hyprmx_cache_journal_internal_vast", clientErrorController
    ),
    internal val assetCacheSerializer: CacheSerializer = InternalStorageCacheSerializer(
        "hyprmx_cache_journal_internal_asset", clientErrorController
    ),
    scope: CoroutineScope, private val threadAssert: ThreadAssert,
    private val supervisorJob: Job = SupervisorJob()
) : CoroutineScope, ClosableResource {

    /** The MRAID store that the SDK controller hands on at init. */
    var mraidCache: PreloadedMraidStore? = null

    var journal: AdSession? = null

    /**
     * The combined context carries supervisorJob and Dispatchers.IO, so coroutines started here
     * are children of supervisorJob, and a failing child does not cancel its siblings.
     */
    internal val scope = scope + scope.newCoroutineContext(supervisorJob + Dispatchers.IO)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    internal val mutex = Mutex()
    /**
     * Keyed by ad id, and cancelDownloads looks up a single job here.
     */
    internal val downloadJobs = ConcurrentHashMap<String, Job>()
    /**
     * Keyed by ad id. ConcurrentHashMap iterators are weakly consistent, so the journal writers
     * can iterate while other threads write without a ConcurrentModificationException.
     */
    internal val adCache = ConcurrentHashMap<String, AdCacheEntity>()
    /**
     * Keyed by md5Hex of the asset's mediaAssetUrl, never by the raw URL.
     */
    internal val assetCache = ConcurrentHashMap<String, MediaAssetCache>()
    internal val adPreloader = AdPreloader(appContext, clientErrorController, networkController, diskCache, scope)

    // Asset cache keys are the hex MD5 digest of the asset URL.
    private fun md5Hex(data: String): String {
        // The 16 digest bytes each format as two lowercase hex digits, giving 32 characters; a
        // byte of -1 formats as "ff", not "-1".
        val bytes = MessageDigest.getInstance("MD5").digest(data.toByteArray())
        return bytes.joinToString("") {
            "%02x".format(it)
        }
    }

    override suspend fun setAssetIncomplete(assetURL: String) {
        val data = assetURL
        val key = md5Hex(data)
        // An unknown URL is a no-op; a known one gets flagged and the whole asset journal is
        // rewritten.
        assetCache[key]?.apply {
            assetComplete = false
            writeAssetsToDisk()
        }
    }

    override fun getOrCreateAd(adId: String): AdCacheEntity {
        // A new entity is returned without being stored, and only commitAd puts it in adCache.
        return adCache[adId] ?: AdCacheEntity(adId, this@CacheController)
    }

    override fun close() {
        diskCache.close()
    }

    suspend fun removeAssetFromDiskAndCache(asset: MediaAssetCache) {
        // Runs on the IO-backed scope so the file removal and journal rewrite stay off the
        // caller's thread.
        withContext(scope.coroutineContext) {
            removeAssetFromDisk(asset.mediaAssetUrl)
            assetCache.remove(md5Hex(asset.mediaAssetUrl))
            writeAssetsToDisk()
        }
    }

    override suspend fun commitAd(adId: String, ad: AdCacheEntity) {
        // The caller must be on the main thread. The ad is stored and persisted before listeners
        // get a snapshot, and putOpt leaves out mediaAssetURL when it is null.
        threadAssert.runningOnMainThread()
        adCache[adId] = ad
        writeAdsToDisk()

        val objectString = JSONObject().apply {
            put("url", ad.url)
            put("identifier", ad.adId)
            put("last_parse_date", ad.lastParseDate)
            put("tag_parse_failures", ad.tagParseFailures)
            put("tag_download_failures", ad.tagDownloadFailures)
            put("vastJSONString", ad.vastJsonData)
            putOpt("mediaAssetURL", ad.mediaAssetUrl)
        }.toString()

        withContext(Dispatchers.Main) {
            notifyAdStateChange(objectString)
        }
    }

    override suspend fun initialize() {
        // The disk cache is loaded before the preloader starts, which is given the same diskCache.
        diskCache.load()

        val adCacheMap = withContext(scope.coroutineContext) { loadAdCacheMap() }
        val assetCacheMap = withContext(scope.coroutineContext) { loadAssetCacheMap() }

        // withContext returns to the caller's context, which must be the main thread, before the
        // maps are replaced.
        threadAssert.runningOnMainThread()
        HyprMXLog.d("setCacheStateToMemory")
        // Clearing first means entries missing from the journals are dropped, not merged.
        adCache.clear()
        adCache.putAll(adCacheMap)
        assetCache.clear()
        assetCache.putAll(assetCacheMap)

        withContext(Dispatchers.IO) {
            adPreloader.start()
        }
    }

    override fun findAssetForAd(adId: String): MediaAssetCache? =
        assetCache.filter { adId in it.value.preloadedOffers }.firstNotNullOfOrNull { it.value }

    override suspend fun clearCache(): Boolean {
        return withContext(Dispatchers.IO) {
            HyprMXLog.d("clearCache")
            // Downloads are cancelled before the maps are wiped. Empty journals are written and
            // then deleted. The result reflects only diskCache.clearAll, and journal delete
            // failures are only logged.
            cancelDownloads(null)
            adCache.clear()
            assetCache.clear()
            writeAdsToDisk()
            writeAssetsToDisk()
            val success = diskCache.clearAll()
            if (!adCacheSerializer.deleteCacheJournal(appContext)) {
                HyprMXLog.e("Error deleting file in internal storage")
            }
            if (!assetCacheSerializer.deleteCacheJournal(appContext)) {
                HyprMXLog.e("Error deleting file in internal storage")
            }
            success
        }
    }

    override fun getAdCache(): Map<String, AdCacheEntity> {
        threadAssert.runningOnMainThread()
        // A read-only view backed by the live map, so later changes show through.
        return Collections.unmodifiableMap(adCache)
    }

    override suspend fun getAdCacheState(): Map<String, Boolean> {
        // An ad with no mediaAssetUrl maps to false. One whose URL has a stored record maps to
        // that record's assetComplete. An unknown URL uses a new, unstored MediaAssetCache's own
        // flag.
        return getAdCache().entries.associate { (key, ad) ->
            key to (ad.mediaAssetUrl
                ?.let {
                    assetCache[md5Hex(it)] ?: MediaAssetCache(it)
                }
                ?.assetComplete ?: false)
        }
    }

    override suspend fun removeAssetFromDisk(assetURL: String) {
        val data = assetURL
        withContext(scope.coroutineContext) {
            // Same key derivation as assetCache, so the asset is found under its hashed URL.
            val key = md5Hex(data)
            withContext(scope.coroutineContext) {
                removeAssetFromDiskByAssetKey(key)
            }
        }
    }

    override suspend fun writeAdsToDisk() {
        withContext(scope.coroutineContext) {
            val objectString = JSONObject().apply {
                // Each ad is stored as a JSON string value rather than a nested object, and the
                // full map is rewritten each call.
                adCache.forEach { (key, value) -> put(key, value.toJsonString()) }
            }.toString()

            threadAssert.runningOnBackgroundThread()
            val result = adCacheSerializer.writeJournal(appContext, objectString)
            if (result) {
                HyprMXLog.d("Cache Journal saved to file")
            } else {
                val writeFailError = "There was an error saving the Ad cache journal"
                HyprMXLog.e(writeFailError)
                // A failed write is logged and reported but not thrown, and memory is left as it
                // is.
                clientErrorController.log(ErrorType.HYPRErrorTypeCacheJournal, writeFailError)
            }
        }
    }

    override suspend fun cancelDownloads(adId: String?) {
        // A null id cancels every child of supervisorJob, not only downloads. The supervisor
        // itself stays active, so new work can still launch. A given id cancels only a job
        // registered in downloadJobs.
        if (adId == null) {
            HyprMXLog.d("cancelDownloads()")
            HyprMXLog.d("Jobs being cancelled:")
            supervisorJob.children.forEach { HyprMXLog.d(it.toString()) }
            supervisorJob.cancelChildren()
        } else {
            downloadJobs[adId]?.cancel()
        }
    }

    override suspend fun writeAssetsToDisk() {
        withContext(scope.coroutineContext) {
            val objectString = JSONObject().apply {
                assetCache.forEach { (key, value) ->
                    put(key, JSONObject().apply {
                        put("Length", value.assetSize)
                        put("media_download_failures", value.assetCachingFailures)
                        put("LastCacheDate", value.lastCacheDate)
                        put("CacheComplete", value.assetComplete)
                        put("mediaAssetURL", value.mediaAssetUrl)
                        // JSONObject.wrap turns the offers collection into a JSONArray.
                        put("PreloadedOffers", JSONObject.wrap(value.preloadedOffers))
                    })
                }
            }.toString(2)

            HyprMXLog.d("writing the following to asset cache\n        |$objectString\n      ".trimMargin())

            val result = assetCacheSerializer.writeJournal(appContext, objectString)
            if (result) {
                HyprMXLog.d("Cache Journal saved to file")
            } else {
                val writeFailError = "There was an error saving the Asset cache journal"
                HyprMXLog.e(writeFailError)
                clientErrorController.log(ErrorType.HYPRErrorTypeCacheJournal, writeFailError)
            }
        }
    }
}
