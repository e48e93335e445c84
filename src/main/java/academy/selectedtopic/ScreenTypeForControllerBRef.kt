package academy.selectedtopic

import app.track.model2.ScreenType
import r.a.a.i0

/**
 * Argument key of controller B's play button factory.
 */
class ScreenTypeForControllerBRef : i0<ScreenType>()
