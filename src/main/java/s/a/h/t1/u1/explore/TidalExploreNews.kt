/*
 * One-off events the explore store publishes after certain effects, kept apart from its state.
 */
package s.a.h.t1.u1.explore

sealed class TidalExploreNews {

    object ShowError : TidalExploreNews()
    object ShowLoading : TidalExploreNews()
    object Loaded : TidalExploreNews()

}
