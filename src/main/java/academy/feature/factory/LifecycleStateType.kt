/*
 * Fixes i0's type argument to the (Lifecycle, MixerSource) pair AcademyFeatureFactory receives.
 */
package academy.feature.factory

import androidx.lifecycle.Lifecycle
import app.track.model2.MixerSource
import r.a.a.i0

internal class LifecycleStateType : i0<Pair<Lifecycle, MixerSource>>()
