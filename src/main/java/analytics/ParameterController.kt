/*
 * Answers parameter requests from JavaScript running in the JS engine, where the controller
 * registers itself as a global on construction. The getters either return plain values or JSON
 * strings, or suspend and return JSON objects. The callback-style methods instead launch a
 * coroutine in the controller's named scope, gather JSON from the collectors and evaluate a script
 * that calls the named JS function with the result. VAST data comes from the default collector
 * when there is no ad id, otherwise from the preloaded cache.
 */
package analytics

import android.annotation.SuppressLint
import android.content.Context
import app.ads3.getPreloadedAdsJson
import app.ads3.mergeJson
import app.ads3.pixelsToDp
import app.contract.AdEventSource
import app.core2.ConfigDefaults
import app.jsengine.JsEngine
import app.jsengine.QuickJsEngine
import app.model.platform.CacheParameters
import app.model.platform.ParameterCollector
import app.model.platform.ParameterProvider
import app.model.platform.getParameters
import app.utility.NetworkTypeResolver
import com.hyprmx.android.sdk.annotation.RetainMethodSignature
import com.hyprmx.android.sdk.powersavemode.DefaultPowerSaveModeListener
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import org.json.JSONObject

@SuppressLint("AddJavascriptInterface")
internal class ParameterController(
    private val context: Context,
    private val jsEngine: JsEngine,
    private val baseParameters: ParameterCollector,
    private val vastParameters: ParameterCollector,
    private val preloadedMraidParameters: ParameterCollector,
    private val preloadedVastCache: ParameterProvider,
    private val powerSaveModeListener: AdEventSource,
    private val connectionInfo: NetworkTypeResolver,
    scope: CoroutineScope
) : ParameterSource, CoroutineScope by scope + CoroutineName("ParameterControllerImpl") {

    init {
        // Exposes the getters below to the JS engine
        (jsEngine as QuickJsEngine).setGlobal(this, "HYPRRequestParamListener")
    }

    /**
     * Requires the power-save listener to be a DefaultPowerSaveModeListener, since the cast fails
     * otherwise.
     */
    @RetainMethodSignature
    fun getIsLowPowerEnabled() = (powerSaveModeListener as DefaultPowerSaveModeListener).isLowPowerEnabled

    @RetainMethodSignature
    suspend fun getMaxFrameSize(): String =
        context.resources.displayMetrics.let {
            // Both display dimensions are converted from pixels to dp before being written as
            // width and height.
            val widthPixels = pixelsToDp(it.widthPixels, context)
            val heightPixels = pixelsToDp(it.heightPixels, context)
            JSONObject().apply {
                put("width", widthPixels)
                put("height", heightPixels)
            }.toString()
        }

    @RetainMethodSignature
    fun getConnectionType() = connectionInfo.getConnectionType()

    /**
     * Screen size and max frame size are the same value here.
     */
    @RetainMethodSignature
    suspend fun getScreenSize() = getMaxFrameSize()

    @RetainMethodSignature
    suspend fun getMediationParams() = JSONObject().apply {
        val mediationConfig = ConfigDefaults.defaultConfig.mediation
        // The mediator object is added only when at least one of label, path or url is set,
        // otherwise the result is "{}"; label maps to name, path to sdk_version and url to
        // adapter_version.
        if (mediationConfig.label != null || mediationConfig.path != null || mediationConfig.url != null) {
            put("mediator", JSONObject().apply {
                mediationConfig.label?.let { put("name", it) }
                mediationConfig.path?.let { put("sdk_version", it) }
                mediationConfig.url?.let { put("adapter_version", it) }
            })
        }
    }.toString()

    @RetainMethodSignature
    suspend fun getUnityParams() = JSONObject().apply {
        // Yields "{}" when the mediation name is null.
        ConfigDefaults.defaultConfig.mediation.name?.let { put("unity_version", it) }
    }.toString()

    @RetainMethodSignature
    suspend fun getTrackingParams() = baseParameters.getParameters().toString()

    @RetainMethodSignature
    suspend fun getMraidSupportsString() =
        "{\"sms\":true,\"storePicture\":true,\"inlineVideo\":true,\"calendar\":true,\"tel\":true}"

    /**
     * The ad id is ignored, so this returns the same JSON as the tracking parameters.
     */
    @RetainMethodSignature
    suspend fun getCatalogFrameParams(adId: String?) = baseParameters.getParameters().toString()

    @RetainMethodSignature
    suspend fun getBannerParams(adId: String?) = baseParameters.getParameters().apply {
        // Extends the base parameters with the power-save flag and the connection type from the
        // getters above.
        put("low_power_enabled", getIsLowPowerEnabled())
        put("connection_type", getConnectionType())
    }.toString()

    // Without an ad id the default VAST parameters are used, otherwise the preloaded cache is asked
    @RetainMethodSignature
    suspend fun getVastParams(adId: String?): JSONObject {
        // An empty id is treated the same as a null one.
        return if (adId.isNullOrEmpty()) {
            vastParameters.getParameters()
        } else {
            (preloadedVastCache as CacheParameters).getPreloadedAdsJson(adId)
        }
    }

    @RetainMethodSignature
    suspend fun getMraidParams(): JSONObject = preloadedMraidParameters.getParameters()

    @RetainMethodSignature
    fun getInventoryCheckParams(callback: String, info: String) {
        launch {
            // Base, default VAST and MRAID parameters are merged into one object in this order.
            val result = baseParameters.getParameters()
            result.mergeJson(getVastParams(null))
            result.mergeJson(getMraidParams())
            // Both the JSON and info are spliced into the script as raw source, so info must
            // already be a valid JS expression.
            val script = "$callback($result, $info)"
            println(script)
            jsEngine.evaluate(script)
        }
    }

    @RetainMethodSignature
    fun getErrorParams(errorAsString: String, callback: String) {
        launch {
            // Quoting turns the error text into a JS string literal, and the base parameters
            // become the second argument.
            StringBuilder().append("$callback(${JSONObject.quote(errorAsString)}, ")
                .append(baseParameters.getParameters()).append(')')
                .toString().also { jsEngine.evaluate(it) }
        }
    }

    /**
     * Within this method, the String parameter context shadows the class's Android Context.
     */
    @RetainMethodSignature
    fun getCacheParams(context: String, adId: String?, callback: String) {
        launch {
            val result = JSONObject()

            val vastJson = getVastParams(adId)
            val mraidJson = getMraidParams()

            result.mergeJson(vastJson)
            result.mergeJson(mraidJson)
            println(vastJson.toString())
            println(mraidJson.toString())
            // The context string goes inside single quotes, and the merged JSON is passed as an
            // object literal.
            jsEngine.evaluate("$callback('$context', $result)")
        }
    }
}
