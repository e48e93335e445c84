package app.ads3

import app.network.NetworkFilter
import app.network.NetworkRequestOptions
import app.network.NetworkResult
import java.io.InputStream

/** A GET request through [network] whose response stream [onResult] turns into the result's body. */
suspend fun <T> getRequest(
    network: NetworkFilter,
    url: String,
    options: NetworkRequestOptions = NetworkRequestOptions(),
    onResult: suspend (InputStream) -> T
): NetworkResult<T> = network.getRequest(url, options, onResult)
