/*
 * Favorites state: a loading flag and the favorite track ids, held as strings.
 */
package s.a.h.t1.u1.favorites

data class FavoriteTracksIdsState(
        val loading: Boolean = false,
        val favoriteTrackIds: List<String> = emptyList()
)
