package app.api

import app.config.network.ConfigServerSetting
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The in-tree ad SDK's server setting: when the system property [PROPERTY] names a server on this machine (a loopback
 * address), the SDK's ad requests and ad-quality violation reports go to it instead of their own host; the path stays.
 * Unset, or naming any other host, the SDK's addresses stay as they are.
 */
object SmaatoServerSetting {

    const val PROPERTY = "app.smaato.server"

    /** [address] moved to the server that [PROPERTY] names, when there is one. */
    @JvmStatic
    fun address(address: String): String {
        val url = address.toHttpUrlOrNull() ?: return address
        return ConfigServerSetting.onLocalServer(url, PROPERTY).toString()
    }
}
