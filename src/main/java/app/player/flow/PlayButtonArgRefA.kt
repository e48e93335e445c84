package app.player.flow

import app.track.model2.ScreenType
import r.a.a.i0

/**
 * Argument of controller A's play button feature lookup in playerBinderFactory.
 */
class PlayButtonArgRefA : i0<ScreenType>()
