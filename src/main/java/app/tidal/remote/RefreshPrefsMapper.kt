/*
 * An RxJava Function that calls the response's storeAccessToken with the repository's
 * tidalLocalRepository and returns what that call yields.
 */
package app.tidal.remote

import com.dradario.djit.data.tidal.model.session.TidalRefreshTokenResponse
import io.reactivex.functions.Function

class RefreshPrefsMapper<T, R>(private val service: TidalRemoteRepository) : Function<TidalRefreshTokenResponse, Any> {
    override fun apply(response: TidalRefreshTokenResponse): Any {
        return response.storeAccessToken(service.tidalLocalRepository)
    }
}
