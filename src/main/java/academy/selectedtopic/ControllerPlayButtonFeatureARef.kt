package academy.selectedtopic

import playbutton.PlayButtonFeature
import r.a.a.i0

/**
 * Result key of controller A's play button factory.
 */
class ControllerPlayButtonFeatureARef : i0<PlayButtonFeature>()
