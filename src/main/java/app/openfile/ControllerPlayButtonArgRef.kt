package app.openfile

import app.track.model2.ScreenType
import r.a.a.i0

/**
 * Typed by ScreenType; its key is the argument for the deck's play button feature.
 */
class ControllerPlayButtonArgRef : i0<ScreenType>()
