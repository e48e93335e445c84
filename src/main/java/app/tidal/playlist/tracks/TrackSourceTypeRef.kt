/*
 * Declares a concrete subclass of i0 whose type argument is TidalFavoriteTracksStore.
 */
package app.tidal.playlist.tracks

import s.a.h.t1.u1.favorites.TidalFavoriteTracksStore
import r.a.a.i0

class TrackSourceTypeRef : i0<TidalFavoriteTracksStore>()
