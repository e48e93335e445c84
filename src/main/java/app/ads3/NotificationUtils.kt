package app.ads3

import app.network.HttpNetworkController
import app.network.NetworkFilter
import app.network.NetworkRequestOptions
import app.network.NetworkResult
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
