/*
 * i0 subclass typed to MixerSource: the input type of the non-academy LoopFeature lookup.
 */
package app.loop.auto

import app.track.model2.MixerSource
import r.a.a.i0

class LoopAutoInputAltRef : i0<MixerSource>()
