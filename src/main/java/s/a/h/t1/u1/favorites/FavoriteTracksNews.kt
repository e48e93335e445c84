/*
 * One-off events from the favorites store, telling when a load ends and which track was added or
 * removed.
 */
package s.a.h.t1.u1.favorites

sealed class FavoriteTracksNews {
    object Done :FavoriteTracksNews()
    data class SuccessAdded(@JvmField val trackId: Long) : FavoriteTracksNews()
    data class SuccessRemoved(@JvmField val trackId: Long) : FavoriteTracksNews()

}
