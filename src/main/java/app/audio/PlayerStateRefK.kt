/*
 * Subclasses i0 over DeckController; QuestProviderB uses it as an untagged lookup token.
 */
package app.audio

import app.audio2.DeckController
import r.a.a.i0

internal class PlayerStateRefK : i0<DeckController>()
