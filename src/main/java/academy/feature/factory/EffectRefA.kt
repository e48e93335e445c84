/*
 * Subclass of i0 typed to MixerSource.ControllerSource.ControllerB, adding no members.
 */
package academy.feature.factory

import app.track.model2.MixerSource
import r.a.a.i0

class EffectRefA:i0<MixerSource.ControllerSource.ControllerB>()
