/*
 * Names TidalSearchStore as the type of the search-store Instance lookup in the factory.
 */
package app.selrovex.tidal.search

import app.tidal.search.TidalSearchStore
import r.a.a.i0

class TidalSearchFeatureKey : i0<TidalSearchStore>()
