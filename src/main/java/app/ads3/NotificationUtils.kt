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

/**
 * The request options that a script passes as JSON: "followRedirects" (default true),
 * "connectTimeout" and "readTimeout" in milliseconds (default 30000 each) and "headers", an object
 * of header names and values. Malformed JSON throws JSONException.
 */
fun parseRequestConfig(connectionConfiguration: String): NetworkRequestOptions {
    val json = JSONObject(connectionConfiguration)
    val headers = HashMap<String, String>()
    json.optJSONObject("headers")?.let { headerJson ->
        for (name in headerJson.keys()) {
            headers[name] = headerJson.getString(name)
        }
    }
    return NetworkRequestOptions(
        json.optBoolean("followRedirects", true),
        json.optInt("connectTimeout", 30000),
        json.optInt("readTimeout", 30000),
        headers
    )
}

/** Puts the map under [key] as an object of string arrays; a null name (an HTTP status line) is left out. */
fun JSONObject.putStringListMap(key: String, map: Map<String?, List<String>>): JSONObject {
    val mapJson = JSONObject()
    for ((name, values) in map) {
        if (name != null) {
            mapJson.put(name, org.json.JSONArray(values))
        }
    }
    return put(key, mapJson)
}

/** Copies every key of [other] into [target], replacing a key that is there; a null [other] copies nothing. */
fun mergeJson(target: JSONObject, other: JSONObject?): JSONObject {
    if (other != null) {
        for (key in other.keys()) {
            target.put(key, other.get(key))
        }
    }
    return target
}
