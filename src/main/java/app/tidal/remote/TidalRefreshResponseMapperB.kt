package app.tidal.remote

import com.dradario.djit.data.tidal.model.session.TidalRefreshTokenResponse
import x.a.d0.m

class TidalRefreshResponseMapperB(private val service: TidalRemoteRepository) : io.reactivex.functions.Function<TidalRefreshTokenResponse, Any> {

    override fun apply(response: TidalRefreshTokenResponse): Any {
        // Stores the refreshed access token in the service's local repository and passes it on.
        return response.storeAccessToken(service.tidalLocalRepository)
    }

}
