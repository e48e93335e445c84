/*
 * Subclass of i0 with DeckController as type argument, used by ControllerFactory.
 */
package app.controller

import app.audio2.DeckController
import r.a.a.i0

internal class PlayerRef : i0<DeckController>()
