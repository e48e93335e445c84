package app.player.flow

import app.track.model2.ScreenType
import r.a.a.i0

/**
 * Argument of controller B's play button feature lookup in playerBinderFactory.
 */
class PlayButtonArgRefB : i0<ScreenType>()
