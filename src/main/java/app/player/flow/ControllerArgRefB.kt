package app.player.flow

import app.track.model2.ScreenType
import r.a.a.i0

/**
 * Argument of controller B's open-file feature lookup in playerBinderFactory.
 */
class ControllerArgRefB : i0<ScreenType>()
