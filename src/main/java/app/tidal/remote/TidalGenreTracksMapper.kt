/*
 * Turns a fresh access token into a folder playlists request, fixing the folder kind to "genres".
 */
package app.tidal.remote

import x.a.d0.m

class TidalGenreTracksMapper(
    private val service: TidalRemoteRepository,
    private val type: String,
    private val id: String,
    private val countryCode: Int,
    private val limit: Int?
) : io.reactivex.functions.Function<String, Any> {

    override fun apply(newAccessToken: String): Any {
        // A null limit is sent as 0.
        return service.fetchFolderPlaylistsRequest(newAccessToken, type, "genres", id, countryCode, limit ?: 0)
    }
}
