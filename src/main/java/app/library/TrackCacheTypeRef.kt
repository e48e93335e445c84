/*
 * Captures ProcessOldTracksStore as a generic type for Kodein TypeTokens.
 */
package app.library

import app.library.dropbox.ProcessOldTracksStore
import org.kodein.di.TypeReference

class TrackCacheTypeRef : TypeReference<ProcessOldTracksStore>()
