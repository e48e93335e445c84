/*
 * An RxJava Function that turns an access token into fetchUserSessionRequest, needing no other
 * arguments.
 */
package app.tidal.remote

import io.reactivex.functions.Function

class TokenOnlyMapper<T, R>(private val service: TidalRemoteRepository) : Function<String, Any> {
    override fun apply(accessToken: String): Any {
        return service.fetchUserSessionRequest(accessToken)
    }
}
