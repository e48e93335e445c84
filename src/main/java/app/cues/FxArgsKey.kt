package app.cues

import app.track.model2.MixerSource
import r.a.a.i0

/**
 * Argument of the academy FX feature lookup: the academy mixer source.
 */
class FxArgsKey : i0<MixerSource>()
