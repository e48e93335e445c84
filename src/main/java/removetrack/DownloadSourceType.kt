/*
 * Wrapped in TT to name TrackSource as the argument type of the RemoveTrackFactory binding.
 */
package removetrack

import app.drive.tracks.TrackSource
import r.a.a.i0

object DownloadSourceType: i0<TrackSource>()
