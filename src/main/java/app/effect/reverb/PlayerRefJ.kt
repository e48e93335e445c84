/*
 * Names the MixerSource argument type of the controller-branch ReverbEffect factory.
 */
package app.effect.reverb

import app.track.model2.MixerSource
import r.a.a.i0

internal class PlayerRefJ : i0<MixerSource>()
