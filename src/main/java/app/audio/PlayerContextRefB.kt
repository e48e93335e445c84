/*
 * Anonymous i0 subclass over DeckController; TrackListFactory uses it for its scope.
 */
package app.audio

import app.audio2.DeckController
import r.a.a.i0

val PlayerContextRefB = object : i0<DeckController>() {}
