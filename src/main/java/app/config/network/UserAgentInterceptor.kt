package app.config.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends every request with the given User-Agent header in place of OkHttp's own.
 */
class UserAgentInterceptor(private val userAgent: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build())
}
