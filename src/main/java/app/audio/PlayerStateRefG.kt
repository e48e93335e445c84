/*
 * Subclasses i0 over DeckController; QuestProvider uses it as an untagged lookup token.
 */
package app.audio

import app.audio2.DeckController
import r.a.a.i0

internal class PlayerStateRefG : i0<DeckController>()
