package app.search.ui

import app.tracks.search.feature.SearchTracksFeature
import org.kodein.di.TypeReference

/**
 * Captures the generic type SearchTracksFeature for a Kodein lookup by type.
 */
internal class SearchTracksFeatureTypeToken : TypeReference<SearchTracksFeature>()
