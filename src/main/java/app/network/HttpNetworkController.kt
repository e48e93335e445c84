/*
 * Sends one HTTP request per call through HttpURLConnection on the IO dispatcher and wraps the
 * outcome in a NetworkResult. The URL is first passed through the server setting. The connection
 * then gets its redirect flag, timeouts, fixed headers and the caller's headers, and a body is
 * streamed for write methods. The caller's reader turns the response stream into the result, and a
 * failing step comes back as a Failure rather than a thrown exception.
 */
package app.network

import android.content.Context
import android.os.Build
import android.webkit.WebSettings
import app.ads3.readStreamAsText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import app.config.network.ConfigServerSetting
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

internal class HttpNetworkController(
        private val context: Context
) : NetworkFilter {

    override suspend fun getRequest(url: String, options: NetworkRequestOptions): NetworkResult<String> {
        return request(url, null, "GET", options) { it.readStreamAsText() }
    }

    /**
     * Performs the request on the IO dispatcher and hands the response stream to [reader].
     * Any exception is reported as a failure carrying the last known response code.
     */
    suspend fun <T> request(
            url: String,
            body: String?,
            method: String,
            options: NetworkRequestOptions,
            reader: suspend (InputStream) -> T
    ): NetworkResult<T> = withContext(Dispatchers.IO) {
        // Stays 0 unless the finally block can read a status. For example, an unreachable host
        // yields Failure(0, ...), while a 404 yields Failure(404, ...) because getInputStream
        // throws for error statuses.
        var responseCode = 0

        // The ad SDK's server setting: set, the request goes to that server on this machine.
        val url = url.toHttpUrlOrNull()?.let { ConfigServerSetting.onLocalServer(it, SERVER_PROPERTY).toString() } ?: url
        try {
            val conn = URL(url).openConnection() as HttpURLConnection
            try {
                conn.apply {
                    instanceFollowRedirects = options.enabled
                    readTimeout = options.readTimeoutMs
                    connectTimeout = options.connectTimeoutMs
                    requestMethod = method

                    // handle PATCH requests
                    if (method == "PATCH") {
                        // The server sees a POST and must take the real method from the override
                        // header.
                        requestMethod = "POST"
                        setRequestProperty("X-HTTP-Method-Override", "PATCH")
                    }
                    setRequestProperty("User-Agent", WebSettings.getDefaultUserAgent(context))
                    setRequestProperty("Accept", "*/*")
                    setRequestProperty("Accept-Language", "en-us")

                    // add additional headers
                    options.additionalHeaders.forEach {
                        setRequestProperty(it.key, it.value)
                    }

                    if (method == "POST" || method == "PUT" || method == "PATCH") {
                        body?.let {
                            val bodyData = it.toByteArray()
                            // The length is the UTF-8 byte count, which the writer below also
                            // uses, so "é" counts as 2 bytes; a null body sends nothing.
                            setFixedLengthStreamingMode(bodyData.size)
                            doOutput = true
                            outputStream.writer().use { it.write(body) }
                        }
                    }
                }

                // Is -1 when the length is unknown; before API 24 only the int getter exists.
                val contentLength = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    conn.contentLengthLong
                } else {
                    conn.contentLength.toLong()
                }

                val statusCode = conn.responseCode

                val data = reader(conn.inputStream)
                val headers = conn.headerFields

                NetworkResult.Success(
                        statusCode,
                        data,
                        headers,
                        contentLength,
                )
            } finally {
                responseCode = conn.responseCode
                conn.disconnect()
            }
        } catch (e: Exception) {
            NetworkResult.Failure(responseCode, e.toString())
        }
    }

    companion object {
        /** The setting ([ConfigServerSetting.localServer]) that points the ad SDK's requests (its core script's update) at this machine. */
        const val SERVER_PROPERTY = "app.hyprmx.server"
    }
}
