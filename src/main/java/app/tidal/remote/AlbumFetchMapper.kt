/*
 * An RxJava Function that turns an access token into fetchUserPlaylistsRequest, using the user id,
 * session id, limit and offset fixed at construction.
 */
package app.tidal.remote

import io.reactivex.functions.Function

class AlbumFetchMapper<T, R>(private val service: TidalRemoteRepository, private val userId: Int, private val sessionId: String, private val limit: Int, private val offset: Int?) : Function<String, Any> {
    override fun apply(accessToken: String): Any {
        // A null offset is sent as 0, so the request starts at the first item.
        return service.fetchUserPlaylistsRequest(accessToken, userId, sessionId, limit, offset ?: 0)
    }
}
