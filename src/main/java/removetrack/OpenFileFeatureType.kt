/*
 * Wrapped in TT to name PlayerEventSource as the result type of the preview lookup in
 * RemoveTrackFactory.
 */
package removetrack

import app.player.event.PlayerEventSource
import r.a.a.i0

object OpenFileFeatureType : i0<PlayerEventSource>()
