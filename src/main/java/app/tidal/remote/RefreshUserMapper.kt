package app.tidal.remote

import app.util2.storeAccessToken
import com.dradario.djit.data.tidal.model.session.TidalRefreshTokenResponse
import io.reactivex.functions.Function

class RefreshUserMapper<T, R>(private val service: TidalClient) : Function<TidalRefreshTokenResponse, Any> {
    /**
     * Stores the refreshed access token in service.tidalLocalRepository and passes on what
     * storeAccessToken returns.
     */
    override fun apply(response: TidalRefreshTokenResponse): Any {
        return response.storeAccessToken(service.tidalLocalRepository)
    }
}
