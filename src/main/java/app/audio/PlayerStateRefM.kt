/*
 * Subclasses i0 over DeckController as a class distinct from the other PlayerStateRefs.
 */
package app.audio

import app.audio2.DeckController
import r.a.a.i0

internal class PlayerStateRefM : i0<DeckController>()
