/*
 * Subclasses i0 over DeckController; TeamSessionProviderB uses it as an untagged lookup token.
 */
package app.audio

import app.audio2.DeckController
import r.a.a.i0

internal class PlayerStateRefH : i0<DeckController>()
