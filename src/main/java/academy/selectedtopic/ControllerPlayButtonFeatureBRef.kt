package academy.selectedtopic

import playbutton.PlayButtonFeature
import r.a.a.i0

/**
 * Result key of controller B's play button factory.
 */
class ControllerPlayButtonFeatureBRef : i0<PlayButtonFeature>()
