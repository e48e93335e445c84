package app.openfile

import playbutton.PlayButtonFeature
import r.a.a.i0

/**
 * Typed by PlayButtonFeature; its key fetches the deck's play button feature.
 */
class ControllerPlayButtonFeatureRef : i0<PlayButtonFeature>()
