package app.player.flow

import playbutton.PlayButtonFeature
import r.a.a.i0

/**
 * Result of controller A's play button feature lookup, paired with PlayButtonArgRefA.
 */
class PlayButtonFeatureRefA : i0<PlayButtonFeature>()
