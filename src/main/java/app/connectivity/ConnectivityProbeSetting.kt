package app.connectivity

import app.config.network.ConfigServerSetting
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings

/**
 * The internet probe setting: when the system property [PROPERTY] names a server on this machine (a loopback address),
 * the probe of [ProbeRequestMapper] asks that server (its scheme, host and port) instead of the DJ tracks API host.
 * Unset, or naming any other host, the probe stays as written.
 */
object ConnectivityProbeSetting {

    const val PROPERTY = "app.connectivity.probe"

    @JvmStatic
    fun apply(settings: InternetObservingSettings.Builder) {
        val server = ConfigServerSetting.localServer(PROPERTY) ?: return
        settings.host("${server.scheme}://${server.host}").port(server.port)
    }
}
