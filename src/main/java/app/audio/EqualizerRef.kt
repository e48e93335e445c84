/*
 * Anonymous i0 subclass whose declared supertype fixes the argument as PlayerFeature.
 */
package app.audio

import app.audio.player.PlayerFeature
import r.a.a.i0

val EqualizerRef = object : i0<PlayerFeature>() {}
