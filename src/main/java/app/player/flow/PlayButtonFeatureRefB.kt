package app.player.flow

import playbutton.PlayButtonFeature
import r.a.a.i0

/**
 * Result of controller B's play button feature lookup, paired with PlayButtonArgRefB.
 */
class PlayButtonFeatureRefB : i0<PlayButtonFeature>()
