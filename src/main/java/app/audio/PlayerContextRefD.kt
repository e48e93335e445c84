/*
 * Anonymous i0 subclass over DeckController; LibraryStateFactory uses it for ctx.
 */
package app.audio

import app.audio2.DeckController
import r.a.a.i0

val PlayerContextRefD = object : i0<DeckController>() {}
