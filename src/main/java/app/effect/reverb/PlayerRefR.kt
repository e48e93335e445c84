/*
 * Names the MixerSource argument type of ReverbModule's ReverbDependencies binding.
 */
package app.effect.reverb

import app.track.model2.MixerSource
import r.a.a.i0

internal class PlayerRefR : i0<MixerSource>()
