/*
 * An RxJava Function that turns an access token into fetchFolderPlaylistsRequest, with the literal
 * "moods" as third argument.
 */
package app.tidal.remote

import io.reactivex.functions.Function

class MoodsFetchMapper<T, R>(private val service: TidalRemoteRepository, private val sessionId: String, private val locale: String, private val limit: Int, private val offset: Int?) : Function<String, Any> {
    override fun apply(accessToken: String): Any {
        // Session id, locale and limit pass through unchanged; a null offset becomes 0, while 20
        // stays 20.
        return service.fetchFolderPlaylistsRequest(accessToken, sessionId, "moods", locale, limit, offset ?: 0)
    }
}
