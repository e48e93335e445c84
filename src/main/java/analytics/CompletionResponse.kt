package analytics

/** The answer to an offer completion request. */
sealed class CompletionResponse {
    object Completed : CompletionResponse()

    data class CompletionError(val statusCode: Int, val message: String) : CompletionResponse()
}
