/*
 * Declares no members and only fixes the i0 type argument to PlaybackTracker.
 */
package app.analytics6

import app.analytics.playback.PlaybackTracker
import r.a.a.i0

class PlaybackTrackerKey : i0<PlaybackTracker>()
