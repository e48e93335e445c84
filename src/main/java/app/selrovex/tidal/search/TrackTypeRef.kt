/*
 * An empty subclass of i0 with PlayerEventSource as its type argument.
 */
package app.selrovex.tidal.search

import app.player.event.PlayerEventSource
import r.a.a.i0

class TrackTypeRef : i0<PlayerEventSource>()
