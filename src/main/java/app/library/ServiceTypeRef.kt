/*
 * Captures the storage-package TrackSource, not the sorting one, for Kodein TypeTokens.
 */
package app.library

import app.downloads.storage.TrackSource
import org.kodein.di.TypeReference

class ServiceTypeRef : TypeReference<TrackSource>()
