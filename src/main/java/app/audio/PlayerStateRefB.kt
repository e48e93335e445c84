/*
 * Subclasses i0 over DeckController; MenuProvider uses it as an untagged lookup token.
 */
package app.audio

import app.audio2.DeckController
import r.a.a.i0

internal class PlayerStateRefB : i0<DeckController>()
