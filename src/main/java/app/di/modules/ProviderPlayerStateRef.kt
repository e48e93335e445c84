/*
 * Empty subclass fixing i0's type argument to TidalFavoriteTracksStore.
 */
package app.di.modules

import s.a.h.t1.u1.favorites.TidalFavoriteTracksStore
import r.a.a.i0

class ProviderPlayerStateRef : i0<TidalFavoriteTracksStore>()
