/*
 * Sends an ad's network requests: a POST for offer completion, a PUT with the duration to a
 * viewing's URL, and a POST for sharing. The completion call turns every outcome except
 * cancellation into a CompletionResponse. The duration and sharing calls first assert that they
 * run on the main thread and ignore the response. Invalid endpoints and 202 completions are passed
 * to the client error controller.
 */
package analytics

import app.ads3.postJsonRequest
import app.ads3.putJsonRequest
import app.jsengine.JsEngine
import app.model.platform.ParameterSource
import app.network.NetworkFilter
import app.network.NetworkResult
import app.utility.ErrorType
import com.hyprmx.android.sdk.assert_.ThreadAssert
import com.hyprmx.android.sdk.utility.HyprMXLog
import com.hyprmx.android.sdk.utility.HyprMXProperties
import org.json.JSONException
import org.json.JSONObject
import kotlin.coroutines.cancellation.CancellationException

internal class DefaultEventController(
    val jsEngine: JsEngine,
    private val distributorId: String,
    private val userId: String,
    private val baseParameters: ParameterSource,
    private val clientErrorController: ClientErrorController2,
    private val networkController: NetworkFilter,
    private val threadAssert: ThreadAssert
) : EventController {

    /**
     * These URLs are built once from the base URL at construction and can be reassigned
     * afterwards.
     */
    var offerCompletionUrl: String = "${HyprMXProperties.getBaseUrl()}/offer_completion/complete"
    var sharingsUrl: String = "${HyprMXProperties.getBaseUrl()}/sharings"
    var viewingsUrl: String = "${HyprMXProperties.getBaseUrl()}/viewings"

    override fun reportInvalidEndpoint(endpoint: String) {
        // The cast means the error controller passed in must also implement ClientErrorController,
        // or this throws ClassCastException.
        val message = "Invalid Endpoint: $endpoint"
        (clientErrorController as ClientErrorController).reportError(ErrorType.HYPRErrorInvalidEndpoint, message, 4)
    }

    override suspend fun sendOfferCompletionRequest(
        uid: String,
        rewardToken: String?,
        token: String?,
        viewingId: String?
    ): CompletionResponse {
        // The status stays 0 when an exception occurs before any response is received.
        var statusCode: Int
        var message = "Error sending completion request"
        statusCode = 0

        try {
            // With org.json, putting a null value removes the key, so null tokens or ids are left
            // out of the body.
            val parameters = baseParameters.toJson().apply {
                put("uid", uid)
                put("reward_token", rewardToken)
                put("token", token)
                put("viewing_id", viewingId)
            }

            when (val response = postJsonRequest(networkController, offerCompletionUrl, parameters.toString())) {
                is NetworkResult.Failure ->  {
                    message = "Failed to make http request. response: ${response.errorMessage}"
                    statusCode = response.statusCode
                }
                is NetworkResult.Success -> {
                    // Only a Success that also reports isSuccess counts as completed.
                    if (response.isSuccess) {
                        // A 202 still counts as completed, but it is also reported as a severity 5
                        // client error.
                        if (response.statusCode == 202) {
                            val errorMessage =
                                    "202 response from offer completion request."
                            (clientErrorController as ClientErrorController).reportError(
                                ErrorType.HYPRErrorTypePostOfferQuestionsNotSupported,
                                errorMessage,
                                5
                            )
                        }
                        return CompletionResponse.Completed
                    }
                    // For example, a Success with isSuccess false and status 500 gives
                    // CompletionError(500, "Completion request returned status 500").
                    statusCode = response.statusCode
                    message = "Completion request returned status ${response.statusCode}"
                }
            }
        } catch (ex: CancellationException) {
            // The exception is rethrown so that coroutine cancellation is not turned into a
            // CompletionError by the catch below.
            throw ex
        } catch (ex: Exception) {
            // Any other exception, including JSONException, becomes a CompletionError that keeps its
            // message.
            message = "Error sending completion request: ${ex.message}"
        }
        // This is reached by every outcome that is not a completion, and each one is logged with
        // its final message.
        HyprMXLog.d(message)
        return CompletionResponse.CompletionError(statusCode, message)
    }

    override suspend fun sendDurationUpdateTracking(token: String?, viewingId: String, duration: String) {
        // Callers must be on the main thread.
        threadAssert.runningOnMainThread()

        val postParams = JSONObject()
        try {
            postParams.apply {
                put("duration", duration)
                put("distributorid", distributorId)
                put("uid", userId)
                put("token", token)
            }

            // The viewing id is appended to the path as-is; for example, id abc gives
            // viewingsUrl/abc.
            putJsonRequest(networkController, "$viewingsUrl/$viewingId", postParams.toString())
        } catch (ex: JSONException) {
            threadAssert.shouldNeverBeCalled(ex.message)
        } catch (ex: IllegalArgumentException) {
            HyprMXLog.e("Error sending duration updates: ${ex.message}")
        }
    }

    override suspend fun sendSharingTracking(viewingId: String?) {
        threadAssert.runningOnMainThread()

        val postParams = JSONObject()
        try {
            // viewing_id is sent only when an id is present, and the two fixed fields below are
            // always sent.
            viewingId?.let {
                postParams.put("viewing_id", it)
            }
            postParams.apply {
                put("bypass_redirect", "0")
                put("sharing_category", "cta")
            }

            // The result is not checked, so a failed request goes unreported here.
            postJsonRequest(networkController, sharingsUrl,  postParams.toString())
        } catch (ex: JSONException) {
            threadAssert.shouldNeverBeCalled(ex.message)
        } catch (ex: IllegalArgumentException) {
            HyprMXLog.e("Error sending sharing tracking: ${ex.message}")
        }
    }
}
