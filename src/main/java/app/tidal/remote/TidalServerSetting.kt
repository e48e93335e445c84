package app.tidal.remote

import app.config.network.ConfigServerSetting
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The streaming catalogue server setting: when the system property [PROPERTY] names a server on
 * this machine (a loopback address), the catalogue's API and sign-in requests (its own hosts) go
 * to it; the path and the request stay as they are. Unset, or naming any other host, requests go
 * out unchanged.
 */
object TidalServerSetting : Interceptor {

    const val PROPERTY = "app.tidal.server"

    override fun intercept(chain: Interceptor.Chain): Response =
        if (chain.request().url.host.endsWith("tidal.com")) ConfigServerSetting.proceedOnLocalServer(chain, PROPERTY)
        else chain.proceed(chain.request())
}
