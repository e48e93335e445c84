package app.tidal.remote

import app.util2.Helpers
import com.dradario.djit.data.tidal.model.session.TidalRefreshTokenResponse
import x.a.d0.m

class TidalRefreshResponseMapper(private val service: TidalRemoteRepository) : io.reactivex.functions.Function<TidalRefreshTokenResponse, Any> {

    override fun apply(response: TidalRefreshTokenResponse): Any {
        // Passes the refreshed token response and the service's local repository to Helpers.
        return Helpers.applyRefreshTokenResponse(response, service.tidalLocalRepository)
    }

}
