/*
 * Explore screen state: whether a load is running and the items to show.
 */
package s.a.h.t1.u1.explore

import tidal.api.model.TidalLibraryItemModel

data class TidalExploreState(
    val loading: Boolean = false,
    val exploreList: List<TidalLibraryItemModel> = emptyList(),
)
