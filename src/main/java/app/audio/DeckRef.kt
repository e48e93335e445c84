/*
 * An empty i0 subclass over DeckController; LoopProvider passes an instance to TT to resolve one.
 */
package app.audio

import app.audio2.DeckController
import r.a.a.i0

class DeckRef : i0<DeckController>()
