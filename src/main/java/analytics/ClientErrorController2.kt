package analytics

import app.utility.ErrorType

/**
 * Reports an error of the SDK to its client error endpoint. The SDK's classes call it under four
 * names; each sends the same capture.
 */
interface ClientErrorController2 {
    fun sendClientError(errorType: ErrorType, errorMessage: String, severity: Int)

    fun reportError(errorType: ErrorType, errorMessage: String, severity: Int) =
        sendClientError(errorType, errorMessage, severity)

    fun logError(errorType: ErrorType, errorMessage: String, severity: Int) =
        sendClientError(errorType, errorMessage, severity)

    fun reportInvalidEndpoint(errorType: ErrorType, errorMessage: String, retryCount: Int) =
        sendClientError(errorType, errorMessage, retryCount)

    /** An error of the ad cache's journals, sent at severity 4 as the cache's other disk errors. */
    fun log(errorType: ErrorType, errorMessage: String) =
        sendClientError(errorType, errorMessage, 4)
}
