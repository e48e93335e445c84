/*
 * Kodein type token for TidalSearchStore, the key MainComponentFactory's output is bound under.
 */
package app.di.modules

import app.tidal.search.TidalSearchStore
import org.kodein.di.TypeReference

class AlbumRef : TypeReference<TidalSearchStore>()
