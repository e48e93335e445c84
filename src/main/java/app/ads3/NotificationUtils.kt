package app.ads3

import app.network.HttpNetworkController
import app.network.NetworkFilter
import app.network.NetworkRequestOptions
import app.network.NetworkResult
import app.bus.Event
import app.chrome.WebViewEvent
import app.model.platform.CacheParameters
import app.model.platform.ParameterProvider
import com.hyprmx.android.sdk.utility.HyprMXLog
import org.json.JSONObject
import java.io.InputStream
import java.nio.charset.Charset

/** Reads the whole stream as text (UTF-8 unless told). The stream is left open. */
fun InputStream.readStreamAsText(charset: Charset = Charsets.UTF_8): String =
    String(readBytes(), charset)

/** readStreamAsText with the default charset where bit 1 of the mask is set, for the Java callers. */
fun `readStreamAsText$default`(stream: InputStream, charset: Charset?, mask: Int): String =
    stream.readStreamAsText(if (mask and 1 != 0 || charset == null) Charsets.UTF_8 else charset)

/** The string under the key, or null when the key is missing or holds JSON null. */
fun JSONObject.getStringOrNull(key: String): String? =
    if (isNull(key)) null else optString(key)

/** A GET request whose response stream [responseConverter] turns into the result's body. */
suspend fun <T> NetworkFilter.getRequest(
    url: String,
    options: NetworkRequestOptions = NetworkRequestOptions(),
    responseConverter: suspend (InputStream) -> T
): NetworkResult<T> = (this as HttpNetworkController).request(url, null, "GET", options, responseConverter)

/** A GET request with the default options, read as text. */
suspend fun NetworkFilter.getRequestWithConfig(
    url: String,
    options: NetworkRequestOptions = NetworkRequestOptions()
): NetworkResult<String> = getRequest(url, options)

/**
 * The request options that a script passes as JSON: "followRedirects" (default true),
 * "connectTimeout" and "readTimeout" in milliseconds (default 30000 each) and "headers", an object
 * of header names and values. Malformed JSON throws JSONException.
 */
fun parseRequestConfig(connectionConfiguration: String): NetworkRequestOptions {
    val json = JSONObject(connectionConfiguration)
    val headers = HashMap<String, String>()
    json.optJSONObject("headers")?.let { headerJson ->
        for (name in headerJson.keys()) {
            headers[name] = headerJson.getString(name)
        }
    }
    return NetworkRequestOptions(
        json.optBoolean("followRedirects", true),
        json.optInt("connectTimeout", 30000),
        json.optInt("readTimeout", 30000),
        headers
    )
}

/** Puts the map under [key] as an object of string arrays; a null name (an HTTP status line) is left out. */
fun JSONObject.putStringListMap(key: String, map: Map<String?, List<String>>): JSONObject {
    val mapJson = JSONObject()
    for ((name, values) in map) {
        if (name != null) {
            mapJson.put(name, org.json.JSONArray(values))
        }
    }
    return put(key, mapJson)
}

/** Copies every key of [other] into [target], replacing a key that is there; a null [other] copies nothing. */
fun mergeJson(target: JSONObject, other: JSONObject?): JSONObject {
    if (other != null) {
        for (key in other.keys()) {
            target.put(key, other.get(key))
        }
    }
    return target
}

/*
 * The script's events on the bus: a JSON object whose one key names the event and whose value, an
 * object, holds its fields. The parsers below return null when their key is absent (the bus tries
 * the next); a missing field throws JSONException, which the bus turns into an InvalidEvent.
 */

/** "showHyprMXBrowser": {"baseAdId"}. */
fun <T : Event> parseShowInAppBrowser(id: String, json: JSONObject, factory: (String, String) -> T): T? =
    json.optJSONObject("showHyprMXBrowser")?.let { factory(id, it.getString("baseAdId")) }

/** "showNativeBrowser": {"url"}. */
fun <T : Event> parseNativeBrowser(id: String, json: JSONObject, factory: (String, String) -> T): T? =
    json.optJSONObject("showNativeBrowser")?.let { factory(id, it.getString("url")) }

/** "openOutsideApplication": {"url"}. */
fun <T : Event> parseOpenOutsideApplication(id: String, json: JSONObject, factory: (String, String) -> T): T? =
    json.optJSONObject("openOutsideApplication")?.let { factory(id, it.getString("url")) }

/** "showCalendarEvent": {"data"}. */
fun <T : Event> parseCalendarEvent(id: String, json: JSONObject, factory: (String, String) -> T): T? =
    json.optJSONObject("showCalendarEvent")?.let { factory(id, it.getString("data")) }

/** "storePicture": {"url"}. */
fun <T : Event> parseStorePicture(id: String, json: JSONObject, factory: (String, String) -> T): T? =
    json.optJSONObject("storePicture")?.let { factory(id, it.getString("url")) }

/** "appJSEvent": {"method", "args"}. */
fun <T : Event> parseAppJsEvent(id: String, json: JSONObject, factory: (String, String, String) -> T): T? =
    json.optJSONObject("appJSEvent")?.let { factory(id, it.getString("method"), it.getString("args")) }

/** "displayError": {"message"}. */
fun <T : Event> parseDisplayError(id: String, json: JSONObject, factory: (String, String) -> T): T? =
    json.optJSONObject("displayError")?.let { factory(id, it.getString("message")) }

/** "captureImage": {}. */
fun <T : Event> parseCaptureImage(id: String, json: JSONObject, factory: (String) -> T): T? =
    if (json.has("captureImage")) factory(id) else null

/** "permissionRequest": {"permissions": [names], "permissionId"}. */
fun <T : Event> parsePermissionRequest(id: String, json: JSONObject, factory: (String, List<String>, Int) -> T): T? =
    json.optJSONObject("permissionRequest")?.let {
        val names = it.getJSONArray("permissions")
        factory(id, List(names.length()) { i -> names.getString(i) }, it.getInt("permissionId"))
    }

/**
 * A web view event: "loadUrl" {"url", "userAgent"?}, "loadData" {"url", "data", "mimeType",
 * "encoding"}, "navigateBack", "navigateForward", "addJavascriptInterface",
 * "removeJavascriptInterface", "addUserScripts" {"scripts": [..]}, "pauseJavascriptExecution",
 * "resumeJavascriptExecution", "permissionResponse" {"granted", "permissionId"}, "imageCaptured"
 * {"url"}, or "webViewConfigUpdate" with the settings of WebViewConfigUpdateEvent (each optional).
 * Data that is no such event gives the NoOpEvent.
 */
fun parseWebViewEvent(id: String, data: String): WebViewEvent = try {
    val json = JSONObject(data)
    when {
        json.has("loadUrl") -> json.getJSONObject("loadUrl").let {
            WebViewEvent.LoadUrlEvent(id, it.getString("url"), it.getStringOrNull("userAgent"))
        }
        json.has("loadData") -> json.getJSONObject("loadData").let {
            WebViewEvent.LoadDataEvent(id, it.getString("url"), it.getString("data"),
                it.optString("mimeType", "text/html"), it.optString("encoding", "UTF-8"))
        }
        json.has("navigateBack") -> WebViewEvent.NavigateBackEvent(id)
        json.has("navigateForward") -> WebViewEvent.NavigateForwardEvent(id)
        json.has("addJavascriptInterface") -> WebViewEvent.AddJavascriptInterfaceEvent(id)
        json.has("removeJavascriptInterface") -> WebViewEvent.RemoveJavascriptInterfaceEvent(id)
        json.has("addUserScripts") -> json.getJSONObject("addUserScripts").getJSONArray("scripts").let { scripts ->
            WebViewEvent.AddUserScriptsEvent(id, Array(scripts.length()) { scripts.getString(it) })
        }
        json.has("pauseJavascriptExecution") -> WebViewEvent.PauseJavascriptExecutionEvent(id)
        json.has("resumeJavascriptExecution") -> WebViewEvent.ResumeJavascriptExecutionEvent(id)
        json.has("permissionResponse") -> json.getJSONObject("permissionResponse").let {
            WebViewEvent.PermissionResponseEvent(id, it.getBoolean("granted"), it.getInt("permissionId"))
        }
        json.has("imageCaptured") -> WebViewEvent.ImageCapturedEvent(id, json.getJSONObject("imageCaptured").getString("url"))
        json.has("webViewConfigUpdate") -> json.getJSONObject("webViewConfigUpdate").let {
            WebViewEvent.WebViewConfigUpdateEvent(id, it.optBoolean("scrollable", true), it.optBoolean("bounceEnable", true),
                it.optBoolean("allowPinchGesture"), it.optBoolean("linkPreview"), it.optBoolean("javascriptEnabled", true),
                it.optBoolean("domStorageEnabled", true), it.optBoolean("loadWithOverviewMode"), it.optBoolean("useWideViewPort"),
                it.optBoolean("displayZoomControls"), it.optBoolean("builtInZoomControls"), it.optBoolean("supportMultiWindow"),
                it.optString("backgroundColor", "FFFFFF"), it.optString("customUserAgent"), it.optBoolean("playbackRequiresUserAction", true))
        }
        else -> WebViewEvent.NoOpEvent.INSTANCE
    }
} catch (e: org.json.JSONException) {
    HyprMXLog.e("parseWebViewEvent: ${e.message}")
    WebViewEvent.NoOpEvent.INSTANCE
}

/** Tells the script's view model of [url] (an event name, with the optional [params]) and gives its answer. */
suspend fun app.viewmodel.ViewModel.fetchJsonWithDefaults(url: String, params: Map<String, Any?>? = null): Any? =
    publishEventAndAwait(url, params)

/** The same, for a caller that passes the view model. */
suspend fun fetchJsonWithDefaults(viewModel: app.viewmodel.ViewModel, url: String): Any? =
    viewModel.fetchJsonWithDefaults(url)

/** A page's bridge message that carries no data ("pageReady", "closeAd"...), handed to the web view's presenter. */
fun runJavaScript(messageHandler: app.chrome.WebViewCallback, name: String) =
    (messageHandler as app.chrome.WebViewPresenter2).onJsMessage(name, null)

/** The open measurement session's steps (OmSessionImpl): each acts on the controller's session, when there is one. */
fun app.om.OmSessionController.clearFriendlyObstructions() {
    getSession()?.removeAllFriendlyObstructions()
}

fun app.om.OmSessionController.removeFriendlyObstruction(view: android.view.View) {
    getSession()?.removeFriendlyObstruction(view)
}

fun app.om.OmSessionController.registerAdView(adView: android.view.View) {
    getSession()?.registerAdView(adView)
}

fun app.om.OmSessionController.registerFriendlyObstruction(view: android.view.View, purpose: com.iab.omid.library.jungroup.adsession.FriendlyObstructionPurpose) {
    getSession()?.addFriendlyObstruction(view, purpose, null)
}

/** Finishes the session and lets go of it. */
fun app.om.OmSessionController.finishAdSession() {
    val session = getSession() ?: return
    session.finish()
    clearSession(session)
}

/** Each cached ad's JSON of the cache behind [CacheParameters], in the cache's order. */
suspend fun ParameterProvider.collectAllAdsJson(): org.json.JSONArray {
    val ads = org.json.JSONArray()
    for (adId in (this as CacheParameters).cacheController.getAdCache().keys) {
        collectOfferJson(adId)?.let { ads.put(it) }
    }
    return ads
}

/** The JSON of the cached ad [adId], or null when the cache holds no such ad. */
suspend fun ParameterProvider.collectOfferJson(adId: String): JSONObject? =
    (this as CacheParameters).cacheController.getAdCache()[adId]?.toJson()

/** All cached ads under "preloaded_vast_ads", as PreloadedMraidParameters lists the MRAID ones. */
suspend fun ParameterProvider.getAllPreloadedJson(): JSONObject =
    JSONObject().put("preloaded_vast_ads", collectAllAdsJson())

/** The cached ad [adId] alone under "preloaded_vast_ads"; an empty list when it isn't cached. */
suspend fun CacheParameters.getPreloadedAdsJson(adId: String): JSONObject =
    JSONObject().put("preloaded_vast_ads", org.json.JSONArray().apply { collectOfferJson(adId)?.let { put(it) } })

/** Puts each key of [other] into this object ([mergeJson]). */
@JvmName("mergeJsonInto")
fun JSONObject.mergeJson(other: JSONObject?): JSONObject = mergeJson(this, other)

/** The browser events of [flow] for the subscriber of each view model. */
internal fun <T : app.bus.Event> createFlowWrapper(flow: kotlinx.coroutines.flow.Flow<T>, scope: kotlinx.coroutines.CoroutineScope): app.bus.FilteredCollector<T> =
    app.bus.FilteredCollector(flow as kotlinx.coroutines.flow.SharedFlow<T>, scope)

/** Loads the empty base page into the browser's web view of [viewModelIdentifier] ([f.loadHtmlWithBase]). */
@Suppress("UNUSED_PARAMETER")
fun loadHtmlWithBase(webView: com.hyprmx.android.sdk.webview.f, placementName: String, viewModelIdentifier: String, mask: Int) =
    webView.loadHtmlWithBase(placementName)
