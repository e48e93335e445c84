package academy.lesson.uri

import app.config.network.ConfigServerSetting
import io.reactivex.functions.Function
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The lesson server setting: when the system property [PROPERTY] names a server on this machine
 * (a loopback address), a video lesson's address from the config goes to it instead of its own
 * host; the path stays as it is. Unset, or naming any other host, the address stays unchanged.
 */
object LessonServerSetting : Function<String, String> {

    const val PROPERTY = "app.lesson.server"

    override fun apply(uri: String): String {
        val url = uri.toHttpUrlOrNull()
        if (url == null || ConfigServerSetting.localServer(PROPERTY) == null) {
            return uri
        }
        return ConfigServerSetting.onLocalServer(url, PROPERTY).toString()
    }
}
