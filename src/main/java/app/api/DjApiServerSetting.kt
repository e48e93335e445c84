package app.api

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import app.config.network.ConfigServerSetting
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The DJ catalogue server setting: when the system property [PROPERTY] names a server on this
 * machine (a loopback address), the catalogue's requests go to it instead of the base URL's own
 * host; the path and the request stay as they are. Unset, or naming any other host, requests go
 * out unchanged.
 */
object DjApiServerSetting : Interceptor {

    const val PROPERTY = "app.djapi.server"

    /**
     * The setting for a client whose own requests go to [baseUrl]'s host: requests to other hosts
     * (a web track's link fetched through the same API) go out unchanged.
     */
    fun forBase(baseUrl: String) = Interceptor { chain ->
        if (chain.request().url.host == baseUrl.toHttpUrlOrNull()?.host) intercept(chain) else chain.proceed(chain.request())
    }

    override fun intercept(chain: Interceptor.Chain): Response = ConfigServerSetting.proceedOnLocalServer(chain, PROPERTY)
}
