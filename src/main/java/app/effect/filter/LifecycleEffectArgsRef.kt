package app.effect.filter

import app.track.model2.EffectType
import app.track.model2.MixerSource
import r.a.a.i0

/**
 * Type key for the lifecycle, effect and mixer-source Triple that FxFilterFragment supplies when
 * fetching its bindings.
 */
class LifecycleEffectArgsRef : i0<Triple<u.q.h, EffectType, MixerSource>>()
