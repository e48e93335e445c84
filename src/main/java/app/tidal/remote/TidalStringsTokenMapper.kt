/*
 * Maps a fresh access token to a featured folder tracks request for the captured type and id.
 */
package app.tidal.remote

import x.a.d0.m

class TidalStringsTokenMapper(
    private val service: TidalRemoteRepository,
    private val type: String,
    private val id: String,
    private val countryCode: Int,
    private val limit: Int?
) : io.reactivex.functions.Function<String, Any> {

    override fun apply(newAccessToken: String): Any {
        // A null limit becomes 0 before the call.
        return service.fetchFeaturedFolderTracksRequest(newAccessToken, type, id, countryCode, limit ?: 0)
    }

}
