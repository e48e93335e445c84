/*
 * An RxJava Function that turns an access token into fetchRisingNewTracksRequest for trackId,
 * pageSize and offset fixed at construction.
 */
package app.tidal.remote

import io.reactivex.functions.Function

class TrackFetchMapper<T, R>(private val service: TidalRemoteRepository, private val trackId: String, private val pageSize: Int, private val offset: Int?) : Function<String, Any> {
    override fun apply(accessToken: String): Any {
        // A null offset becomes 0, so 25 stays 25.
        return service.fetchRisingNewTracksRequest(accessToken, trackId, pageSize, offset ?: 0)
    }
}
