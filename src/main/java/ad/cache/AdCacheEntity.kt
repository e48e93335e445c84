/*
 * Holds the cached state of one ad: its tag URL, last parse date, Base64-encoded VAST JSON, media
 * URL and failure counters. toJson builds a report, decoding the VAST data through getVastAd for
 * timing and click URLs, then merging in the JSON of the asset the cache controller finds for
 * adId. serialize and toJsonString write the stored fields, and toJsonString also overlays asset
 * data. cacheManager must be a CacheController, or the casts throw ClassCastException.
 */
package ad.cache

import android.util.Base64
import app.model.platform.ParameterSource
import app.preload.CacheController
import app.preload.ClosableResource
import app.vast.model.VastAd
import app.ads3.mergeJson
import com.hyprmx.android.sdk.preload.Serializable
import com.hyprmx.android.sdk.utility.HyprMXLog
import java.nio.charset.Charset
import org.json.JSONArray
import org.json.JSONObject

class AdCacheEntity(
    var adId: String,
    val cacheManager: ClosableResource,
) : ParameterSource, Serializable {
    var url: String? = null
    var lastParseDate: String? = null
    /**
     * Base64 text of a VAST JSON document; whether it is non-null alone sets the "parsed" flag.
     */
    var vastJsonData: String? = null
    var mediaAssetUrl: String? = null
    var tagDownloadFailures = 0
    var tagParseFailures = 0

    override suspend fun toJson(): JSONObject {
        // Timing values are divided by 1000, so a duration of 15000 is reported as 15. putOpt
        // leaves out keys whose value is null, and each getVastAd call decodes the data again.
        val jsonObject = JSONObject()
            .put("identifier", adId)
            .put("parsed", vastJsonData != null)
            .putOpt("last_parse_date", lastParseDate)
            .put("tag_parse_failures", tagParseFailures)
            .put("tag_download_failures", tagDownloadFailures)
            .put("url", url)
            .putOpt("dynamic_duration", getVastAd()?.timing?.duration?.div(1000))
            .putOpt("dynamic_skip_seconds", getVastAd()?.timing?.skipOffset?.div(1000))
            .putOpt("vast_click_through", getVastAd()?.clickThroughUrl())


        // Click tracking is written only when the list is non-empty.
        getVastAd()?.clickTrackingUrls()?.takeUnless { it.isNullOrEmpty() }?.let { vastUrls ->
            jsonObject.put("vast_click_tracking", JSONArray(vastUrls))
        }

        // Without a cached media asset there is nothing more to add.
        if ((cacheManager as CacheController).findAssetForAd(adId) == null) {
            return jsonObject
        }

        // Adds the asset's JSON to this object through mergeJson.
        mergeJson(jsonObject, (cacheManager as CacheController).findAssetForAd(adId)?.toJson())

        return jsonObject
    }

    // Decodes the Base64 VAST JSON into a VastAd, or returns null if absent or unparsable.
    fun getVastAd(): VastAd? {
        if (vastJsonData == null) {
            return null
        }

        val vastJson = Base64.decode(vastJsonData, Base64.DEFAULT).toString(Charset.forName("UTF-8"))
        var vast: VastAd? = null

        try {
            // Any parse exception is logged and null is returned.
            vast = VastAd.fromJson(JSONObject(vastJson))
        } catch (e: Exception) {
            HyprMXLog.e("Exception parsing JSON vast ad $e")
        }

        return vast
    }

    // Serializes the entity's stored fields into a JSONObject.
    override fun serialize(): JSONObject {
        val jsonObject = JSONObject()
        // With org.json, putting a null value removes the key, so a null url or date is left out.
        jsonObject.put("url", url)
            .put("identifier", adId)
            .put("last_parse_date", lastParseDate)
            .put("tag_parse_failures", tagParseFailures)
            .put("tag_download_failures", tagDownloadFailures)
            .put("vastJSONString", vastJsonData)
            .putOpt("mediaAssetURL", mediaAssetUrl)
        return jsonObject
    }

    fun toJsonString(): String {
        val jsonObject = JSONObject()
        jsonObject.put("url", url)
            .put("identifier", adId)
            .put("last_parse_date", lastParseDate)
            .put("tag_parse_failures", tagParseFailures)
            .put("tag_download_failures", tagDownloadFailures)
            .put("vastJSONString", vastJsonData)
            .putOpt("mediaAssetURL", mediaAssetUrl)

        (cacheManager as CacheController).findAssetForAd(adId)?.let { asset ->
            jsonObject.put("media_download_failures", asset.assetCachingFailures)
            // The asset's URL replaces the stored mediaAssetURL.
            jsonObject.put("mediaAssetURL", asset.mediaAssetUrl)
        }

        return jsonObject.toString()
    }
}
