/*
 * Captures GetSourceLibraryTracksFeatureImpl, the type SourceProviderFactory builds, for Kodein
 * TypeTokens.
 */
package app.library

import app.library.sorttracks.GetSourceLibraryTracksFeatureImpl
import org.kodein.di.TypeReference

class TrackLoaderTypeRef : TypeReference<GetSourceLibraryTracksFeatureImpl>()
