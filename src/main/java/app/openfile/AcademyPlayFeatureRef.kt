package app.openfile

import app.player.play.PlayFeature
import r.a.a.i0

/**
 * Typed by PlayFeature; its key is the academy play feature lookup.
 */
class AcademyPlayFeatureRef : i0<PlayFeature>()
