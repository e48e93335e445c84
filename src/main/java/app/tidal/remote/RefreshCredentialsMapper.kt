/*
 * An RxJava Function that takes a refresh-token response, calls its storeAccessToken with the
 * repository's tidalLocalRepository and returns the result.
 */
package app.tidal.remote

import com.dradario.djit.data.tidal.model.session.TidalRefreshTokenResponse
import io.reactivex.functions.Function

class RefreshCredentialsMapper<T, R>(private val service: TidalRemoteRepository) : Function<TidalRefreshTokenResponse, Any> {
    override fun apply(response: TidalRefreshTokenResponse): Any {
        return response.storeAccessToken(service.tidalLocalRepository)
    }
}
