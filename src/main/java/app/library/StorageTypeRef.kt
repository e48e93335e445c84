/*
 * Captures TrackFileStoreImpl, the type NamedLibraryMultiton builds, for Kodein TypeTokens.
 */
package app.library

import app.downloads.storage.TrackFileStoreImpl
import org.kodein.di.TypeReference

class StorageTypeRef : TypeReference<TrackFileStoreImpl>()
