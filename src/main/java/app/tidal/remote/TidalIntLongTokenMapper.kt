/*
 * RxJava function that turns a fresh access token into a remove-from-favorites request for the
 * captured item and favorite ids.
 */
package app.tidal.remote

import x.a.d0.m

class TidalIntLongTokenMapper(
    private val service: TidalRemoteRepository,
    private val favoriteItemId: Int,
    private val favoriteId: Long
) : io.reactivex.functions.Function<String, Any> {

    override fun apply(newAccessToken: String): Any {
        return service.removeFromFavoritesRequest2(newAccessToken, favoriteItemId, favoriteId)
    }

}
