package app.cues

import app.track.model2.MixerSource
import r.a.a.i0

/**
 * Argument of the controller FX feature lookup: the controller mixer source.
 */
class FxArgsKey3 : i0<MixerSource>()
