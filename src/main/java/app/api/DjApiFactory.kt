package app.api

import app.network.SessionInfo
import okhttp3.OkHttpClient

/**
 * The app's HTTP clients. [streamingClientId] is the streaming catalogue's OAuth client id, from
 * the app's configuration; without it the catalogue refuses to sign in.
 */
class DjApiFactory(val streamingClientId: String, private val client: OkHttpClient = OkHttpClient()) {

    private val session by lazy { SessionInfo(client) }

    fun getSessionInfo(): SessionInfo = session
}
