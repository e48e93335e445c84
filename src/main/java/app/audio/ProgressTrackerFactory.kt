package app.audio

import app.audio2.DeckController
import app.track.model2.MixerSource
import app.effects.roll.RollEffectImpl
import r.a.a.a_2
import r.a.a.r0.y_2

/**
 * RollEffectImpl receives the MixerSource argument and the DeckController looked up through
 * PlayerContextRef.
 */
val ProgressTrackerFactory: y_2<*>.(MixerSource) -> RollEffectImpl =
    { player ->
        val scope = c().b(a_2.a(PlayerContextRef.a), null) as DeckController
        RollEffectImpl(player, scope)
    }
