/*
 * Subclass of i0 typed to MixerSource.AcademySource, adding no members.
 */
package academy.feature.factory

import app.track.model2.MixerSource
import r.a.a.i0

class EffectRefB:i0<MixerSource.AcademySource>()
