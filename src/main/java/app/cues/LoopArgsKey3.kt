package app.cues

import app.track.model2.MixerSource
import r.a.a.i0

/**
 * Argument of the controller loop feature lookup: the controller mixer source.
 */
class LoopArgsKey3 : i0<MixerSource>()
