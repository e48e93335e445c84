/*
 * Kodein type token for TrackCacheRepository, resolved by RepositoryFactory untagged.
 */
package app.di.modules

import app.downloads.storage.TrackCacheRepository
import org.kodein.di.TypeReference

class PreferencesRef : TypeReference<TrackCacheRepository>()
