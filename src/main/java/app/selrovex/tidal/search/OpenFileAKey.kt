/*
 * Names PlayerEventSource as the result type of the openFileFeatureA factory lookup.
 */
package app.selrovex.tidal.search

import app.player.event.PlayerEventSource
import r.a.a.i0

class OpenFileAKey : i0<PlayerEventSource>()
