package academy.selectedtopic

import app.track.model2.ScreenType
import r.a.a.i0

/**
 * Argument key of controller A's play button factory.
 */
class ScreenTypeForControllerARef : i0<ScreenType>()
