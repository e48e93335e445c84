/*
 * Anonymous i0 subclass over DeckController; PlaybackStateFactory uses it for playerContext.
 */
package app.audio

import app.audio2.DeckController
import r.a.a.i0

val PlayerContextRefC = object : i0<DeckController>() {}
