/*
 * Pairs a binder b with the Tidal favorite-tracks store for the popup.
 */
package selrovex.selection.action

import s.a.h.t1.u1.favorites.TidalFavoriteTracksStore
import s.f.a.e.b

class TidalAddToFavoritesTrackBindings(
    val binder: b,
    val tidalFavoriteTracksIdsFeature: TidalFavoriteTracksStore
)
