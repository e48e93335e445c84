package app.cues

import app.track.model2.MixerSource
import r.a.a.i0

/**
 * Argument of the academy loop feature lookup: the academy mixer source.
 */
class LoopArgsKey : i0<MixerSource>()
