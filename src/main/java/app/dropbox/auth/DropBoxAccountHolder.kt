/*
 * Builds Dropbox API clients from the stored token and keeps a relay of whether a token exists.
 * createClient reads the token, builds an OkHttp client with the SDK's default timeouts, its SSL
 * settings and a request interceptor, and wraps it in a request config. signInObservable starts
 * with the token state at first access, and updateSignedInObservable must be called after the
 * token changes because the relay does not watch the repository.
 */
package app.dropbox.auth

import app.config.network.ConfigServerSetting
import com.dropbox.core.DbxRequestConfig
import com.dropbox.core.http.HttpRequestor
import com.dropbox.core.http.OkHttp3Requestor
import com.dropbox.core.http.SSLConfig
import com.dropbox.core.v2.DbxClientV2
import com.jakewharton.rxrelay2.BehaviorRelay
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class DropBoxAccountHolder(
    val tokenRepository: DropBoxTokenRepository
) {
    /**
     * Locks on this holder, so concurrent callers build their clients one at a time.
     */
    @Synchronized
    fun createClient(): DbxClientV2 {
        // With no saved token this throws IllegalStateException, which reaches callers of
        // loadFiles and downloadTrack.
        val token = tokenRepository.getToken()
            ?: throw IllegalStateException("Sign in required")
        val httpClient = OkHttpClient.Builder()
            .connectTimeout(HttpRequestor.DEFAULT_CONNECT_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            .readTimeout(HttpRequestor.DEFAULT_READ_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            .writeTimeout(HttpRequestor.DEFAULT_READ_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            .sslSocketFactory(SSLConfig.getSSLSocketFactory(), SSLConfig.getTrustManager())
            .addInterceptor { ConfigServerSetting.proceedOnLocalServer(it, SERVER_PROPERTY) }
            .build()
        val requestConfig = DbxRequestConfig.newBuilder("DjIt")
            .withHttpRequestor(OkHttp3Requestor(httpClient))
            .build()
        return DbxClientV2(requestConfig, token)
    }

    /**
     * Used as the lazy initializer, so it runs once, on the first read of signInObservable.
     */
    private inner class SignedInCheck : () -> BehaviorRelay<Boolean> {
        override fun invoke(): BehaviorRelay<Boolean> {
            val signedIn = tokenRepository.getToken() != null
            return BehaviorRelay.createDefault(signedIn)
        }
    }

    /**
     * BehaviorRelay does not drop repeats, so subscribers get the value even when it is unchanged.
     */
    fun updateSignedInObservable() {
        signInObservable.accept(tokenRepository.getToken() != null)
    }

    val signInObservable: BehaviorRelay<Boolean> by lazy(SignedInCheck())

    companion object {
        /** The setting that points the API and content hosts at a Dropbox server on this machine. */
        const val SERVER_PROPERTY = "app.dropbox.server"
    }
}
