/*
 * TT wraps an instance of it for the fragment's bindings delegate, which receives Pair(lifecycle,
 * state).
 */
package app.fx.effect.lock

import androidx.lifecycle.Lifecycle
import app.track.model2.MixerSource
import r.a.a.i0

internal class LifecycleStateRef : i0<Pair<Lifecycle, MixerSource>>()
