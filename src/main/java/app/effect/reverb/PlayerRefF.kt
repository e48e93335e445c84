/*
 * Names the MixerSource argument type of the academy-branch ReverbEffect factory.
 */
package app.effect.reverb

import app.track.model2.MixerSource
import r.a.a.i0

internal class PlayerRefF : i0<MixerSource>()
