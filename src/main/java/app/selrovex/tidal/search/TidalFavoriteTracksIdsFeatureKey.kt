/*
 * Names TidalFavoriteTracksStore as the type of the favorites Instance lookup in the factory.
 */
package app.selrovex.tidal.search

import s.a.h.t1.u1.favorites.TidalFavoriteTracksStore
import r.a.a.i0

class TidalFavoriteTracksIdsFeatureKey : i0<TidalFavoriteTracksStore>()
