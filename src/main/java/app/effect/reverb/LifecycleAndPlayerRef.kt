/*
 * Names the Pair argument type of the reverb bindings binding in ReverbModule.
 */
package app.effect.reverb

import app.track.model2.MixerSource
import r.a.a.i0

internal class LifecycleAndPlayerRef : i0<Pair<u.q.h, MixerSource>>()
