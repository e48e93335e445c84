/*
 * Result type key for the academy openFileFeature factory lookup.
 */
package app.openfile

import app.player.event.PlayerEventSource
import r.a.a.i0

class OpenFileFeatureRef : i0<PlayerEventSource>()
