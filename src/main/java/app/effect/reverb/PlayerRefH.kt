/*
 * Names the MixerSource argument type of the controller-branch FxFeature factory.
 */
package app.effect.reverb

import app.track.model2.MixerSource
import r.a.a.i0

internal class PlayerRefH : i0<MixerSource>()
