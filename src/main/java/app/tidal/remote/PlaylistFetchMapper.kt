/*
 * An RxJava Function that turns an access token into fetchPlaylistTracksRequest, using session id,
 * locale, limit and offset fixed at construction.
 */
package app.tidal.remote

import io.reactivex.functions.Function

class PlaylistFetchMapper<T, R>(private val service: TidalRemoteRepository, private val sessionId: String, private val locale: String, private val limit: Int, private val offset: Int?) : Function<String, Any> {
    override fun apply(accessToken: String): Any {
        // Offset null is sent as 0.
        return service.fetchPlaylistTracksRequest(accessToken, sessionId, locale, limit, offset ?: 0)
    }
}
