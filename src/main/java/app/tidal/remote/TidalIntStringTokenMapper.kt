/*
 * Maps a fresh access token to a favorite tracks request built from the captured fields.
 */
package app.tidal.remote

import x.a.d0.m

class TidalIntStringTokenMapper(
    private val service: TidalRemoteRepository,
    private val itemId: Int,
    private val type: String,
    private val favoriteId: Int,
    private val favoriteItemId: Int?
) : io.reactivex.functions.Function<String, Any> {

    override fun apply(newAccessToken: String): Any {
        // A null favoriteItemId is passed as 0.
        return service.fetchFavoriteTracksRequest(newAccessToken, itemId, type, favoriteId, favoriteItemId ?: 0)
    }

}
