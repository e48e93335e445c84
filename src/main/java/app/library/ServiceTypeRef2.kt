/*
 * Captures the storage TrackSource; SourceProviderFactory uses it as its source factory's result
 * type.
 */
package app.library

import app.downloads.storage.TrackSource
import org.kodein.di.TypeReference

class ServiceTypeRef2 : TypeReference<TrackSource>()
