/*
 * Captures TrackCacheRepository; CynoMexRepositoryMultiton resolves its repository argument
 * through it.
 */
package app.library

import app.downloads.storage.TrackCacheRepository
import org.kodein.di.TypeReference

class SettingsTypeRef : TypeReference<TrackCacheRepository>()
