/*
 * Singleton typed over PlayerEventSource, the result token of the academy openFileFeature lookup.
 */
package app.cues2

import app.player.event.PlayerEventSource
import r.a.a.i0

object CueSettingsRef : i0<PlayerEventSource>()
