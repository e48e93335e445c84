/*
 * Wraps SearchTracksModuleInit in a Kodein module named searchTracksModule so a container can
 * import it.
 */
package app.search.di

import org.kodein.di.Kodein

internal val searchTracksModule = Kodein.Module(name = "searchTracksModule", init = SearchTracksModuleInit)
