/*
 * Another empty i0 subclass with DeckController as its type argument.
 */
package app.audio

import app.audio2.DeckController
import r.a.a.i0

class ConfigRefG : i0<DeckController>()
