/*
 * Declares a Kodein module binding TidalLibraryTracksFactory as a factory for lookups.
 */
package app.selrovex.tidal.search

import org.kodein.di.generic.bind
import org.kodein.di.Kodein
import org.kodein.di.generic.factory

val module = Kodein.Module("tidalSearchModule") {
    bind() from factory(TidalLibraryTracksFactory)
}
