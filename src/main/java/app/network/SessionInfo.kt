package app.network

import io.reactivex.Single
import okhttp3.FormBody
import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import java.io.IOException

/**
 * HTTP calls of the streaming catalogue. Each call runs when the Single is subscribed, carries the
 * given headers, and ends in the response body, or in [HttpError] for a status other than 2xx.
 */
class SessionInfo(private val client: OkHttpClient) {

    /** A failed call's HTTP status, e.g. 401 when the access token has expired. */
    class HttpError(val code: Int) : IOException("HTTP $code")

    fun request(url: String, headers: Map<String, String>): Single<ResponseBody> =
        execute(Request.Builder().url(url).headers(headers.toHeaders()).build())

    fun post(url: String, headers: Map<String, String>, form: Map<String, String>): Single<ResponseBody> =
        execute(
            Request.Builder().url(url).headers(headers.toHeaders())
                .post(FormBody.Builder().apply { form.forEach { (name, value) -> add(name, value) } }.build())
                .build()
        )

    /**
     * Posts the track id (a favourite added) to the url with the headers.
     */
    fun requestWithHeaders(url: String, headers: Map<String, String>, trackId: Long): Single<ResponseBody> =
        post(url, headers, mapOf("trackIds" to trackId.toString()))

    fun delete(url: String, headers: Map<String, String>): Single<ResponseBody> =
        execute(Request.Builder().url(url).headers(headers.toHeaders()).delete().build())

    // The body stays open for the caller, who reads it once; a failed call's body is closed here.
    private fun execute(request: Request): Single<ResponseBody> = Single.fromCallable {
        val response = client.newCall(request).execute()
        if (!response.isSuccessful) {
            response.close()
            throw HttpError(response.code)
        }
        response.body ?: throw IOException("Empty response")
    }
}
