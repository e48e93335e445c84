/*
 * Member-less internal subclass of i0 that fixes its type argument to TrackCacheRepository.
 */
package app.audio

import app.downloads.storage.TrackCacheRepository
import r.a.a.i0

internal class ServerClockRef : i0<TrackCacheRepository>()
