/*
 * Subclass of i0 typed to MixerSource.AcademySource.AcademyB, adding no members.
 */
package academy.feature.factory

import app.track.model2.MixerSource
import r.a.a.i0

class EffectBRef:i0<MixerSource.AcademySource.AcademyB>()
