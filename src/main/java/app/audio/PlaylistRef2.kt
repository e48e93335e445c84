/*
 * Anonymous i0 subclass whose declared supertype fixes the argument as PlayerEventSource.
 */
package app.audio

import app.player.event.PlayerEventSource
import r.a.a.i0

val PlaylistRef2 = object : i0<PlayerEventSource>() {}
