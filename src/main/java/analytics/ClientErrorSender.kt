/*
 * Sends one client error report per invoke. The error is always logged first, then dropped if its
 * severity is below the controller's threshold. Otherwise it builds JSON from the controller's
 * parameter source plus the message, type and logged messages, and posts it to the controller's
 * endpoint.
 */
package analytics

import app.ads3.postJsonRequest
import com.hyprmx.android.sdk.utility.HyprMXLog
import org.json.JSONException

internal class ClientErrorSender(
    private val errorType: String,
    private val errorMessage: String,
    private val severity: Int,
    private val controller: ClientErrorController
) {
    suspend operator fun invoke() {
        HyprMXLog.d(
            """
            Client Error Capture:
                type: $errorType
                message: $errorMessage
                severity: $severity
        """
        )

        // The comparison is strict: with a threshold of 3, severity 2 is dropped and severity 3 is
        // sent.
        if (severity < controller.severityThreshold) {
            return
        }

        try {
            val errorCaptureJson = controller.parameterSource.toJson().apply {
                put("errorMessage", errorMessage)
                put("errorTypeKey", errorType)
                // This attaches the log's accumulated messages, so the payload grows with the log.
                put("value", HyprMXLog.getLoggedMessages())
            }

            val request = postJsonRequest(
                controller.networkFilter,
                controller.endpointUrl,
                errorCaptureJson.toString()
            )
            // A failed request is not logged or retried.
            if (request.isSuccess) {
                HyprMXLog.d("Successfully sent client error captures")
            }
        } catch (ex: JSONException) {
            // Only JSONException is caught here; other exceptions propagate to the caller.
            controller.threadAssert.shouldNeverBeCalled(ex.message)
        }
    }
}
