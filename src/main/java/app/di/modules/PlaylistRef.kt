/*
 * Kodein type token for TidalFavoriteTracksStoreImpl, created type of a TidalModule Singleton.
 */
package app.di.modules

import s.a.h.t1.u1.favorites.TidalFavoriteTracksStoreImpl
import org.kodein.di.TypeReference

class PlaylistRef : TypeReference<TidalFavoriteTracksStoreImpl>()
