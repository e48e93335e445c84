/*
 * Maps a fresh access token to a favorite ids request for the captured item id.
 */
package app.tidal.remote

import x.a.d0.m

class TidalIntTokenMapper(
    private val service: TidalRemoteRepository,
    private val itemId: Int
) : io.reactivex.functions.Function<String, Any> {

    override fun apply(newAccessToken: String): Any {
        return service.fetchFavoriteIdsRequest(newAccessToken, itemId)
    }

}
