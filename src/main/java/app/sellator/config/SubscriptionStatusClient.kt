/*
 * Asks a server whether a user is subscribed for one application, using an HTTP GET. The JSON
 * reply is decoded into a SubscribedStatusResponse.
 */
package app.sellator.config

import android.net.Uri
import com.dradario.sellator.client.SubscribedStatusResponse
import java.net.HttpURLConnection
import java.net.URL

class SubscriptionStatusClient(val environment: Environment2) {

    /**
     * The Uri is parsed on the first read of value, and later calls reuse that same Uri.
     */
    val baseUri = lazy { Uri.parse(environment.url) }

    fun fetchSubscribedStatus(
        applicationId: String,
        dradarioId: String
    ): SubscribedStatusResponse {
        // Each id becomes one encoded path segment. For example, dradarioId "u1" and applicationId
        // "app.x" give base/user/u1/bundle/app.x/subscribed?os=android.
        val uri = baseUri.value.buildUpon()
            .appendPath("user")
            .appendPath(dradarioId)
            .appendPath("bundle")
            .appendPath(applicationId)
            .appendPath("subscribed")
            .appendQueryParameter("os", "android")
            .build()
            .toString()
        val url = URL(uri)
        val connection: HttpURLConnection = url.openConnection() as HttpURLConnection

        connection.requestMethod = "GET"
        connection.connectTimeout = 5000
        connection.readTimeout = 5000
        // An error status makes inputStream throw IOException. Otherwise the whole body is read as
        // one string before decoding, and use closes the reader even if decoding throws.
        return connection.inputStream.bufferedReader().use { reader ->
            a0.b.k.a_2.decodeFromString(SubscribedStatusResponse.serializer(), reader.readText())
        }
    }

}
