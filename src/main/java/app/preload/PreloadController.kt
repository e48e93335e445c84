/*
 * Exposes cache and preload callbacks to the JavaScript engine, which reaches them through a
 * global object registered at construction. Each callback except resetVastCache launches a
 * coroutine in the injected scope and hands work to the cache controller, the MRAID store or the
 * image cache. resetVastCache instead blocks and returns the result. VAST offers are fetched or
 * created by ad id, updated from JSON state, committed, and their media asset is keyed by the MD5
 * hex of its URL. An MRAID preload reuses the placement's web view when the reward token matches,
 * and otherwise replaces it.
 */
package app.preload

import android.content.Context
import android.util.DisplayMetrics
import app.ads3.dpToPixels
import app.ads3.getStringOrNull
import app.ads3.loadHtmlWithBase
import app.ads3.toQueryString
import app.jsengine.JsEngine
import app.jsengine.QuickJsEngine
import app.utility.ImageCacheManager
import app.utility.Result
import ad.cache.MediaAssetCache
import ad.cache.MraidOfferAd
import ad.cache.OfferAd
import analytics.ClientErrorController2
import com.hyprmx.android.sdk.annotation.RetainMethodSignature
import com.hyprmx.android.sdk.utility.HyprMXLog
import com.hyprmx.android.sdk.webview.f
import java.security.MessageDigest
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Width and height default to the screen's pixel dimensions passed through dpToPixels with the
 * application context.
 */
internal class PreloadController(
  val jsEngine: JsEngine,
  private val clientErrorController: ClientErrorController2,
  private val cacheController: CacheController,
  private val mraidController: PreloadedMraidStore,
  private val imageCacheManager: ImageCacheManager,
  applicationContext: Context,
  displayMetrics: DisplayMetrics = applicationContext.resources.displayMetrics,
  val width: Int = dpToPixels(
      displayMetrics.widthPixels,
      applicationContext
  ),
  val height: Int = dpToPixels(
      displayMetrics.heightPixels,
      applicationContext
  ),
  private val coroutineScope: CoroutineScope
) : CoroutineScope {

  /**
   * Delegating to the injected scope makes every launch here run in, and be cancelled with, that
   * scope's context.
   */
  override val coroutineContext: CoroutineContext
    get() = coroutineScope.coroutineContext

  /**
   * The cast throws ClassCastException for any other engine type. Registering at construction puts
   * the listener in place before the script can call it.
   */
  init {
    (jsEngine as QuickJsEngine).setGlobal(this, "HYPRCacheListener")
  }

  @RetainMethodSignature
  fun cacheVastAssetForOffer(
    adId: String,
    assetURL: String,
    cancelExistingDownloads: Boolean
  ) {
    HyprMXLog.d("cacheVastAssetForOffer adId=$adId cancelExistingDownloads=$cancelExistingDownloads")

    launch {
      // Cancelling first keeps an earlier download for the same ad from running alongside the new
      // one.
      if (cancelExistingDownloads) {
        cacheController.cancelDownloads(adId)
      }
      // coroutineScope keeps this launch alive until every coroutine started inside the job
      // finishes.
      coroutineScope {
        startVideoCacheJob(
            cacheController,
            assetURL,
            adId
        )
      }
    }
  }

  @RetainMethodSignature
  fun clearPreloadedMraid(placementName: String) {
    mraidController.removePreloadedMraid(
        placementName,
        true
    )
  }

  @RetainMethodSignature
  fun commitVastOffer(adState: String, adId: String) {
    HyprMXLog.d("commitVastOffer offerState=$adState adId=$adId")

    launch {

      val entry = cacheController.getOrCreateAd(adId)
      // getString and getInt throw JSONException when identifier or a failure count is missing,
      // which ends this coroutine before anything is committed.
      val offerJSON = JSONObject(adState).run {
        entry.apply {
          this.adId = getString("identifier")
          url = getStringOrNull("url")
          lastParseDate = getStringOrNull("last_parse_date")
          tagParseFailures = getInt("tag_parse_failures")
          tagDownloadFailures = getInt("tag_download_failures")
          vastJsonData = getStringOrNull("vastJSONString")
          mediaAssetUrl = getStringOrNull("mediaAssetURL")
        }

        // The lookup uses the identifier just read from the JSON, not the adId argument.
        entry.cacheManager.findAssetForAd(entry.adId)?.let { asset ->
          getStringOrNull("mediaAssetURL")?.let {
            asset.mediaAssetUrl = it
          }
          asset.assetCachingFailures = optInt("media_download_failures")
        }

        entry
      }

      cacheController.commitAd(
          adId,
          offerJSON
      )

      // Without a media asset URL, the offer is still committed but no asset is stored.
      val assetUrl = offerJSON.mediaAssetUrl ?: return@launch

      val assetMap = cacheController.assetCache

      // Each byte is formatted as two lowercase hex digits, so a byte of 10 becomes "0a" and the
      // key is always 32 characters.
      val md5 = MessageDigest.getInstance("MD5").digest(assetUrl.toByteArray()).joinToString("") {
        "%02x".format(it)
      }
      // A URL not yet in the asset map gets a fresh asset object.
      val asset = assetMap[md5] ?: MediaAssetCache(assetUrl)

      JSONObject(adState).let { jsonObject ->
        asset.apply {
          // optInt yields 0 when media_download_failures is absent.
          assetCachingFailures = jsonObject.optInt("media_download_failures")
          jsonObject.getStringOrNull("mediaAssetURL")?.let {
            mediaAssetUrl = it
          }
        }
      }

      withContext(Dispatchers.IO) {
        commitAssetJob(
            cacheController,
            assetUrl,
            asset
        )
      }
    }
  }

  @RetainMethodSignature
  fun onMraidOfferToPreload(
    adJSONString: String,
    placementName: String,
    timeout: Long,
    catalogFrameParams: String
  ) {
    launch {
      // Any result other than Success ends the preload silently. The cast to MraidOfferAd throws
      // if the parser returns a different offer type.
      val offer = OfferAd.AdParser.parse(
          adJSONString,
          false,
          clientErrorController
      ) as? Result.Success ?: return@launch
      val ad = offer.value as MraidOfferAd
      mraidController.apply {

        val webView = mraidWebViews[placementName]
        // A matching reward token means this offer is already preloaded, so only its timeout is
        // restarted. For example, a webviewTimeout of 30 is passed as 30000.
        if (webView != null && webView.ad?.ad?.rewardToken == ad.ad.rewardToken) {
          webView.ad?.let {
            webView.setTimeout(it.ad.webviewTimeout * 1000)
          } ?: return@launch
        } else {
          // A web view holding a different offer is removed before the new one takes its
          // placement.
          if (webView != null) {
            removePreloadedMraid(
                placementName,
                true
            )
          }
          val preloadedMraid = PreloadedMraid(
              applicationContext,
              placementName,
              timeout,
              this,
              f(applicationContext),
              mraidController.scope
          )
          // Registering before loading lets clearPreloadedMraid find and remove this view while it
          // is still loading.
          mraidController.mraidWebViews[placementName] = preloadedMraid

          HyprMXLog.d("preloadMraidOffer for placement ${preloadedMraid.placementName}")

          preloadedMraid.apply {
            this.ad = ad
            loaded = false
            val preloadPlayerUrl = ad.preloadPlayerUrl
            setTimeout(ad.ad.webviewTimeout * 1000)

            // The base HTML loads first. The player URL is then posted with the catalog frame
            // parameters encoded as a query-string body, and the page-ready callback is attached
            // last.
            this.webView.loadHtmlWithBase(placementName)
            val postData = catalogFrameParams.toQueryString().toByteArray()
            val pageReadyCallback = PageReadyCallback(this)
            this.webView.a.postUrl(
                preloadPlayerUrl,
                postData
            )
            this.webView.b = pageReadyCallback
          }
        }
      }
    }
  }

  @Suppress("UNUSED_PARAMETER")
  @RetainMethodSignature
  fun preloadPortraitImage(
    portraitUrl: String,
    portraitImageWidth: Int,
    portraitImageHeight: Int,
    img: Boolean?
  ) {
    // Only the URL is used; the size and flag arguments are ignored.
    launch {
      imageCacheManager.downloadAndCacheImage(portraitUrl)
    }
  }

  @RetainMethodSignature
  @Suppress("UNUSED_PARAMETER")
  fun preloadUIImage(
    url: String,
    portraitImageWidth: Int,
    portraitImageHeight: Int,
    scaleToDensity: Float?,
    invert: Boolean?,
    hexadecimalRGBColorCurrent: Int?,
    hexadecimalRGBColorHighlight: Int?
  ) {
    launch {
      imageCacheManager.downloadAndCacheImage(url)
    }
  }

  @RetainMethodSignature
  fun removeVastOffer(adId: String) {
    launch {
      withContext(Dispatchers.IO) {
        removeAdJob(
            cacheController,
            adId
        )
      }
    }
  }

  @RetainMethodSignature
  fun resetVastCache(): Boolean {
    HyprMXLog.d("resetVastCache")
    // The calling thread blocks until the clear finishes on the IO dispatcher, so the script gets
    // the result synchronously.
    return runBlocking(Dispatchers.IO) {
      cacheController.clearCache()
    }
  }

  @RetainMethodSignature
  fun retrieveVastOffer(adToPreload: String) {
    launch {
      JSONObject(adToPreload).let {
        val adId = it.getString("id")
        val offerState = cacheController.getOrCreateAd(adId).also { adCacheEntity ->
          val url = it.optString("vast_tag_url")

          if (url.isNotEmpty() && url != adCacheEntity.url) {
            adCacheEntity.url = url
            cacheController.commitAd(
                adId,
                adCacheEntity
            )
          }
        }.toJsonString()
        // The request object and the entry's JSON are both interpolated as literals into the
        // script call.
        jsEngine.evaluate("HYPRPreloadController.cachedVastOfferWithDirective($it, $offerState)")
      }
    }
  }
}
