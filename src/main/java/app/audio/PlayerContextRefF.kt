/*
 * Anonymous i0 subclass whose declared supertype fixes the argument as DeckController.
 */
package app.audio

import app.audio2.DeckController
import r.a.a.i0

val PlayerContextRefF = object : i0<DeckController>() {}
