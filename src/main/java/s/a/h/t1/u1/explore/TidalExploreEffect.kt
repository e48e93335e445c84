/*
 * Effects the explore action handler emits, which the reducer folds into TidalExploreState, one
 * per outcome of a load.
 */
package s.a.h.t1.u1.explore

import tidal.api.model.TidalLibraryItemModel

sealed class TidalExploreEffect {

    object Initial : TidalExploreEffect()
    object Loading : TidalExploreEffect()
    data class Success(val exploreList: List<TidalLibraryItemModel>) : TidalExploreEffect()
    object Error : TidalExploreEffect()

}
