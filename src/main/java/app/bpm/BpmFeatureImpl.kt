/*
 * Reduces BpmEffects into a BpmState that starts with every value null.
 */
package app.bpm

import s.f.a.j.f

class BpmFeatureImpl : f<BpmEffect, BpmState, Nothing>(BpmState(), { state, effect ->
    when (effect) {
        is BpmEffect.SetOriginalBpm -> {
            // An equal value returns the same instance, whereas ChangeBpm always copies.
            if (state.originalBpm != effect.bpm) {
                state.copy(originalBpm = effect.bpm)
            } else {
                state
            }
        }
        is BpmEffect.ChangeBpm -> state.copy(currentBpm = effect.bpm)

    }
}), BpmFeature
