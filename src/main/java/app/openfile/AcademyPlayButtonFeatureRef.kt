package app.openfile

import playbutton.PlayButtonFeature
import r.a.a.i0

/**
 * Typed by PlayButtonFeature; its key is the academy play button lookup.
 */
class AcademyPlayButtonFeatureRef : i0<PlayButtonFeature>()
