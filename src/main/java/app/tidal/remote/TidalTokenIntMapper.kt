/*
 * An RxJava Function that turns an access token into fetchSubscriptionRequest for the userId fixed
 * at construction.
 */
package app.tidal.remote

import io.reactivex.functions.Function

class TidalTokenIntMapper<T, R>(private val service: TidalRemoteRepository, private val userId: Int) : Function<String, Any> {
    override fun apply(accessToken: String): Any {
        return service.fetchSubscriptionRequest(accessToken, userId)
    }
}
