/*
 * Names TrackCacheRepository as the type of the cache Instance lookup in the factory.
 */
package app.selrovex.tidal.search

import app.downloads.storage.TrackCacheRepository
import r.a.a.i0

class TrackCacheStorageRepositoryKey : i0<TrackCacheRepository>()
