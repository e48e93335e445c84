/*
 * Captures the TrackFileStore type for building Kodein TypeTokens.
 */
package app.library

import app.downloads.storage.TrackFileStore
import org.kodein.di.TypeReference

class StoreTypeRef : TypeReference<TrackFileStore>()
