package app.openfile

import app.track.model2.MixerSource
import r.a.a.i0

/**
 * Typed by MixerSource; its key is the argument for the academy EQ effect.
 */
class AcademyEqSourceRef : i0<MixerSource>()
