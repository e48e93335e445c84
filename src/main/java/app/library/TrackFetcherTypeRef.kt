/*
 * Captures DeleteLibraryTrackStoreImpl as a generic type for Kodein TypeTokens.
 */
package app.library

import app.library.local.DeleteLibraryTrackStoreImpl
import org.kodein.di.TypeReference

class TrackFetcherTypeRef : TypeReference<DeleteLibraryTrackStoreImpl>()
