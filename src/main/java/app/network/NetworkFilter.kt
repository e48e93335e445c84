package app.network

/**
 * The SDK's HTTP client. OmAdSession keeps one as networkController.
 */
interface NetworkFilter {
    /** A GET request whose response body is read as text. */
    suspend fun getRequest(url: String, options: NetworkRequestOptions = NetworkRequestOptions()): NetworkResult<String>
}
