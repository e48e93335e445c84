/*
 * Captures the sorting TrackSource; SourceProviderFactory uses it as its store factory's argument
 * type.
 */
package app.library

import app.sorting.source.TrackSource
import org.kodein.di.TypeReference

class ProviderTypeRef : TypeReference<TrackSource>()
