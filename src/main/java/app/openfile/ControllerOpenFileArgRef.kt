package app.openfile

import app.track.model2.ScreenType
import r.a.a.i0

/**
 * Typed by ScreenType; its key is the argument for the deck's open-file feature.
 */
class ControllerOpenFileArgRef : i0<ScreenType>()
