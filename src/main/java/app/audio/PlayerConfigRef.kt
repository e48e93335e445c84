/*
 * Names DeckController for i0; PlayerViewFactory resolves the set-play-position controller through
 * it.
 */
package app.audio

import app.audio2.DeckController
import r.a.a.i0

class PlayerConfigRef : i0<DeckController>()
