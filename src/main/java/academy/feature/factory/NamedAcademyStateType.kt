/*
 * Fixes i0's type argument to the (tab name, source) pair given to cue lookups.
 */
package academy.feature.factory

import app.track.model2.MixerSource
import r.a.a.i0

internal class NamedAcademyStateType : i0<Pair<String, MixerSource>>()
