/*
 * Declares an empty i0 subclass whose type argument is DeckController.
 */
package app.audio

import app.audio2.DeckController
import r.a.a.i0

class DeckRefC : i0<DeckController>()
