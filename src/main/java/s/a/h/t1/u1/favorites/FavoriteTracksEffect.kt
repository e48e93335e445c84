/*
 * Results the favorites action handler emits. Success carries ids as strings, while add and remove
 * results carry a Long track id.
 */
package s.a.h.t1.u1.favorites

sealed class FavoriteTracksEffect {
    object Loading : FavoriteTracksEffect()
    data class Success(val favTracksIds: List<String>) : FavoriteTracksEffect()
    data class SuccessAdded(val trackId: Long) : FavoriteTracksEffect()
    data class SuccessRemoved(val trackId: Long) : FavoriteTracksEffect()
    object Error : FavoriteTracksEffect()
}
