/*
 * Captures the DeleteLibraryTrackStore type for building Kodein TypeTokens.
 */
package app.library

import app.library.local.DeleteLibraryTrackStore
import org.kodein.di.TypeReference

class TrackRepositoryTypeRef : TypeReference<DeleteLibraryTrackStore>()
