package app.player.flow

import app.track.model2.ScreenType
import r.a.a.i0

/**
 * Argument of controller A's open-file feature lookup in playerBinderFactory.
 */
class ControllerArgRefA : i0<ScreenType>()
