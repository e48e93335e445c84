/*
 * Captures GetSourceLibraryTracksFeature as a generic type for Kodein TypeTokens.
 */
package app.library

import app.library.sorttracks.GetSourceLibraryTracksFeature
import org.kodein.di.TypeReference

class TrackSourceTypeRef : TypeReference<GetSourceLibraryTracksFeature>()
