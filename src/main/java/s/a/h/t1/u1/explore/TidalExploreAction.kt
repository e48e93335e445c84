/*
 * Declares the only request the explore store accepts here: Load.
 */
package s.a.h.t1.u1.explore

sealed class TidalExploreAction {

    object Load : TidalExploreAction()

}
