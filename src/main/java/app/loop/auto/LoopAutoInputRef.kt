/*
 * i0 subclass typed to MixerSource: the input type of the academy LoopFeature lookup.
 */
package app.loop.auto

import app.track.model2.MixerSource
import r.a.a.i0

class LoopAutoInputRef : i0<MixerSource>()
