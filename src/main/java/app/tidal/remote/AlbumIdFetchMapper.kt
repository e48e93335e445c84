package app.tidal.remote

import io.reactivex.functions.Function

/**
 * An RxJava Function that turns an access token into fetchTrackPlaybackInfo for the albumId fixed
 * at construction.
 */
class AlbumIdFetchMapper<T, R>(private val service: TidalRemoteRepository, private val albumId: String) : Function<String, Any> {
    override fun apply(accessToken: String): Any {
        return service.fetchTrackPlaybackInfo(accessToken, albumId)
    }
}
