/*
 * Subclasses i0 over TrackCacheRepository as a class distinct from ServerClockRef.
 */
package app.audio

import app.downloads.storage.TrackCacheRepository
import r.a.a.i0

internal class ServerClockRefB : i0<TrackCacheRepository>()
