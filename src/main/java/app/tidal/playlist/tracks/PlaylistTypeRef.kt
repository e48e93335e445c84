/*
 * Declares a concrete subclass of i0 whose type argument is TrackCacheRepository.
 */
package app.tidal.playlist.tracks

import app.downloads.storage.TrackCacheRepository
import r.a.a.i0

class PlaylistTypeRef : i0<TrackCacheRepository>()
