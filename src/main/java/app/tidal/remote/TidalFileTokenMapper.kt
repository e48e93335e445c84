/*
 * RxJava function that takes a fresh access token and issues the explore category request for the
 * stored section and id.
 */
package app.tidal.remote

import explore.featured.ExploreSection
import x.a.d0.m

class TidalFileTokenMapper(
    private val service: TidalRemoteRepository,
    private val type: ExploreSection,
    private val id: String
) : io.reactivex.functions.Function<String, Any> {

    override fun apply(newAccessToken: String): Any {
        return service.fetchExploreCategoryRequest(type, newAccessToken, id)
    }

}
