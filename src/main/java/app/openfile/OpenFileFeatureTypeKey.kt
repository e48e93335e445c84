/*
 * Declares an empty subclass of i0 whose type argument is PlayerEventSource.
 */
package app.openfile

import app.player.event.PlayerEventSource
import r.a.a.i0

class OpenFileFeatureTypeKey : i0<PlayerEventSource>()
