package app.config.network

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The config server setting: when the system property [PROPERTY] names a server on this machine
 * (a loopback address), config requests go to it instead of the config URL's own host; the path
 * and the request stay as they are. Unset, or naming any other host, requests go out unchanged.
 * The other local server settings of the app share its rule through [localServer] and [proceedOnLocalServer].
 */
object ConfigServerSetting : Interceptor {

    const val PROPERTY = "app.config.server"

    override fun intercept(chain: Interceptor.Chain): Response = proceedOnLocalServer(chain, PROPERTY)

    /** The server that the system property [property] names when it is on this machine (a loopback address), else null. */
    @JvmStatic
    fun localServer(property: String): HttpUrl? =
        System.getProperty(property)?.toHttpUrlOrNull()?.takeIf { it.host == "127.0.0.1" || it.host == "localhost" }

    /** [url] moved to the local server that [property] names, path and query unchanged; [url] itself when there is none. */
    fun onLocalServer(url: HttpUrl, property: String): HttpUrl {
        val server = localServer(property) ?: return url
        return url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
    }

    /** Proceeds with the chain's request, sent to the local server that [property] names when there is one. */
    fun proceedOnLocalServer(chain: Interceptor.Chain, property: String): Response {
        val request = chain.request()
        return chain.proceed(request.newBuilder().url(onLocalServer(request.url, property)).build())
    }
}
