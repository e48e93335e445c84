/*
 * Type key for the lifecycle and MixerSource pair that the presenter factory takes.
 */
package app.fx.effect.lock

import kotlin.Pair
import app.track.model2.MixerSource

class LifecycleEffectsPairRef : r.a.a.i0<Pair<u.q.h, MixerSource>>()
