/*
 * Captures the storage-package TrackSource type for building Kodein TypeTokens.
 */
package app.library

import app.downloads.storage.TrackSource
import org.kodein.di.TypeReference

class ServiceTypeRef3 : TypeReference<TrackSource>()
