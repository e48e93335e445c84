/*
 * Favorites inputs: an idle action, and adding or removing a track by its numeric id.
 */
package s.a.h.t1.u1.favorites

sealed class FavoritesAction {

    object Idle : FavoritesAction()

    data class AddToFavorites(@JvmField val trackId: Long) : FavoritesAction()
    data class RemoveFromFavorites(@JvmField val trackId: Long) : FavoritesAction()
}
