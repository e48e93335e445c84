package academy.lesson.uri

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
        val server = System.getProperty(PROPERTY)?.toHttpUrlOrNull()
        val url = uri.toHttpUrlOrNull()
        if (server == null || url == null || (server.host != "127.0.0.1" && server.host != "localhost")) {
            return uri
        }
        return url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build().toString()
    }
}
