package app.openfile

import app.track.model2.ScreenType
import r.a.a.i0

/**
 * Typed by ScreenType; its key is the argument for the academy play feature.
 */
class AcademyPlayFeatureArgRef : i0<ScreenType>()
