package app.api.client

import app.config.network.ConfigServerSetting
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The web account server setting: when the system property [PROPERTY] names a server on this machine
 * (a loopback address), the customer requests go to it instead of the API's own host; the path and
 * the request stay as they are. Unset, or naming any other host, requests go out unchanged.
 */
object CustomerServerSetting : Interceptor {

    const val PROPERTY = "app.customer.server"

    override fun intercept(chain: Interceptor.Chain): Response = ConfigServerSetting.proceedOnLocalServer(chain, PROPERTY)
}
