/*
 * Member-less internal subclass of i0 that fixes its type argument to DeckController.
 */
package app.audio

import app.audio2.DeckController
import r.a.a.i0

internal class PlayerStateRef : i0<DeckController>()
