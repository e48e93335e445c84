/*
 * Fixes i0's type argument to MixerSource, the argument type of the FX lookup.
 */
package academy.feature.factory

import app.track.model2.MixerSource
import r.a.a.i0

internal class AcademyStateType2 : i0<MixerSource>()
