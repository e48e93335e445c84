/*
 * Captures ProcessOldTracksFeature as a generic type for Kodein TypeTokens.
 */
package app.library

import app.library.dropbox.ProcessOldTracksFeature
import org.kodein.di.TypeReference

class TrackSyncTypeRef : TypeReference<ProcessOldTracksFeature>()
