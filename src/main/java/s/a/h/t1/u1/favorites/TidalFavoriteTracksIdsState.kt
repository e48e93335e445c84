package s.a.h.t1.u1.favorites

/**
 * Loading flag and the favorite track ids; ids are strings.
 */
data class TidalFavoriteTracksIdsState(
        val loading: Boolean = false,
        val favTracksIds: List<String> = emptyList()
)
