/*
 * Pairs the passed MixerSource with the DeckController found under PlayerContextRefC, returning
 * both wrapped as a new ToggleEffectImpl.
 */
package app.audio

import org.kodein.di.TT
import app.audio2.DeckController
import app.track.model2.MixerSource
import app.effects.toggle.ToggleEffectImpl
import r.a.a.r0.y_2

val PlaybackStateFactory: y_2.(MixerSource) -> ToggleEffectImpl =
    { player ->
        val playerContext = dkodein.Instance(TT(PlayerContextRefC), null) as DeckController
        ToggleEffectImpl(player, playerContext)
    }
