/*
 * Subclasses i0 over DeckController; TeamSessionProviderC uses it as an untagged lookup token.
 */
package app.audio

import app.audio2.DeckController
import r.a.a.i0

internal class PlayerStateRefJ : i0<DeckController>()
