/*
 * An RxJava Function that turns an access token into addToFavoritesRequest2, using the user id,
 * session id and timestamp fixed at construction.
 */
package app.tidal.remote

import io.reactivex.functions.Function

class SessionTimeoutMapper<T, R>(private val service: TidalRemoteRepository, private val userId: Int, private val sessionId: String, private val timestamp: Long) : Function<String, Any> {
    override fun apply(accessToken: String): Any {
        return service.addToFavoritesRequest2(accessToken, userId, sessionId, timestamp)
    }
}
