package app.tidal.remote

import app.util2.Helpers
import com.dradario.djit.data.tidal.model.session.TidalRefreshTokenResponse
import x.a.d0.m

class TidalRefreshResponseMapperC(private val service: TidalRemoteRepository) : io.reactivex.functions.Function<TidalRefreshTokenResponse, Any> {

    override fun apply(response: TidalRefreshTokenResponse): Any {
        // Hands the refresh response to Helpers together with the service's local repository.
        return Helpers.applyRefreshTokenResponse(response, service.tidalLocalRepository)
    }

}
