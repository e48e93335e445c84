/*
 * Anonymous i0 subclass over DeckController; ProgressTrackerFactory uses it for its scope.
 */
package app.audio

import app.audio2.DeckController
import r.a.a.i0

val PlayerContextRef = object : i0<DeckController>() {}
