/*
 * Kodein type token that keeps the SearchTracksEvent type argument at runtime for binding lookups.
 */
package app.search.ui

import app.dj.tracks.SearchTracksEvent as SearchTracksFeature
import org.kodein.di.TypeReference

internal class SearchTracksFeatureTypeToken : TypeReference<SearchTracksFeature>()
