package app.network

import app.ads3.parseRequestConfig
import app.ads3.putStringListMap
import app.ads3.readStreamAsText
import app.jsengine.JsEngine
import app.jsengine.QuickJsEngine
import com.hyprmx.android.sdk.annotation.RetainMethodSignature
import com.hyprmx.android.sdk.utility.HyprMXLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Collections

/**
 * Exposes native HTTP requests to the JS engine as "HYPRNativeNetworkController"
 * and reports the results back through JS callbacks.
 */
internal class JsNetworkController(
        private val networkController: NetworkFilter,
        private val jsEngine: JsEngine,
        private val coroutineScope: CoroutineScope,
        private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : NetworkInterceptor {

    /**
     * Job per request id; set to null once the request finishes or is aborted.
     */
    private val pendingRequests: MutableMap<String, Job?> = Collections.synchronizedMap(mutableMapOf<String, Job?>())

    /**
     * Exposes this object to scripts under this global name; the engine must be a QuickJsEngine.
     */
    init {
        (jsEngine as QuickJsEngine).setGlobal(this, "HYPRNativeNetworkController")
    }

    @RetainMethodSignature
    fun abortRequest(id: String) {
        // Cancels the job if one is running; an unknown id simply ends up mapped to null.
        pendingRequests[id]?.cancel()
        pendingRequests[id] = null
    }

    /**
     * @param id the id of the request
     * @param url the request URL
     * @param payload the request body, sent for POST, PUT and PATCH
     * @param method the HTTP method which this request should use
     * @param connectionConfiguration JSON containing various settings for the http request
     * @param callback a JS callback to be invoked with the result.
     */
    @RetainMethodSignature
    fun request(
            id: String,
            url: String,
            payload: String?,
            method: String,
            connectionConfiguration: String,
            callback: String
    ) {

        // start an async job to execute this request in the background
        pendingRequests[id] = coroutineScope.launch(ioDispatcher) {
            try {
                HyprMXLog.d("Network request $id to $url with method $method")

                val options = parseRequestConfig(connectionConfiguration)
                // The stream is closed after reading via use.
                val result = (networkController as HttpNetworkController)
                        .request(url, payload, method, options) { it.use { stream -> stream.readStreamAsText() } }

                when (result) {
                    is NetworkResult.Success -> {
                        // Logs the full response body.
                        HyprMXLog.d("Network response returned with ${result.body}")

                        JSONObject().also {
                            it.putStringListMap("headers", result.headers)
                            it.put("code", result.statusCode)
                            it.put("body", result.body)

                            // The JSON object prints as a JS object literal; the callback name is
                            // inserted into the script as-is and the id is quoted.
                            val script = "$callback('$id', $it);"
                            jsEngine.evaluate(script)
                        }
                    }

                    is NetworkResult.Failure -> {
                        JSONObject().also {
                            it.put("code", result.statusCode)
                            it.put("error", result.errorMessage)

                            val script = "$callback('$id', $it);"
                            jsEngine.evaluate(script)
                        }
                    }
                }

            } catch (e: IllegalArgumentException) {
                HyprMXLog.e("Error making request to url: ${e.message}")
                JSONObject().also {
                    it.put("code", -1)
                    it.put("error", "Exception making network request")

                    val script = "$callback('$id', $it);"
                    jsEngine.evaluate(script)
                }
            }

            // Skipped when the job is cancelled, which is why abortRequest clears the entry
            // itself.
            pendingRequests[id] = null
        }
    }
}
