/*
 * Subclass of i0 typed to MixerSource.AcademySource.AcademyA, adding no members.
 */
package academy.feature.factory

import app.track.model2.MixerSource
import r.a.a.i0

class EffectARef:i0<MixerSource.AcademySource.AcademyA>()
