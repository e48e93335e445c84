/*
 * Returns a RollEffectImpl built from the passed MixerSource and the DeckController registered
 * under PlayerContextRef.
 */
package app.audio

import org.kodein.di.TT
import app.audio2.DeckController
import app.track.model2.MixerSource
import app.effects.roll.RollEffectImpl
import r.a.a.r0.y_2

val ProgressTrackerFactory: y_2.(MixerSource) -> RollEffectImpl =
    { player ->
        val scope = dkodein.Instance(TT(PlayerContextRef), null) as DeckController
        RollEffectImpl(player, scope)
    }
