package app.subscription2

import app.config.network.ConfigServerSetting
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The web subscriptions server setting: when the system property [PROPERTY] names a server on this machine (a
 * loopback address), the subscriptions requests go to it instead of the base URL's own host; the path and the
 * request stay as they are. Unset, or naming any other host, requests go out unchanged.
 */
object SubscriptionServerSetting : Interceptor {

    const val PROPERTY = "app.subscription.server"

    override fun intercept(chain: Interceptor.Chain): Response = ConfigServerSetting.proceedOnLocalServer(chain, PROPERTY)
}
