/*
 * Captures SortTracksStore; SourceProviderFactory uses it as its store factory's result type.
 */
package app.library

import app.sorting.state.SortTracksStore
import org.kodein.di.TypeReference

class ProviderFactoryRef : TypeReference<SortTracksStore>()
