/*
 * Names the MixerSource argument type of the academy-branch FxFeature factory.
 */
package app.effect.reverb

import app.track.model2.MixerSource
import r.a.a.i0

internal class PlayerRefD : i0<MixerSource>()
