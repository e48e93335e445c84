/*
 * Maps a fresh access token to a top hits search request over the captured fields.
 */
package app.tidal.remote

import x.a.d0.m

class TidalStringsIntTokenMapper(
    private val service: TidalRemoteRepository,
    private val id: String,
    private val name: String,
    private val itemId: Int,
    private val favoriteId: Int?
) : io.reactivex.functions.Function<String, Any> {

    override fun apply(newAccessToken: String): Any {
        // A null favoriteId is sent as 0.
        return service.searchTopHitsRequest(newAccessToken, id, name, itemId, favoriteId ?: 0)
    }

}
