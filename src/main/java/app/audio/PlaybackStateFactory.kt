package app.audio

import app.audio2.DeckController
import app.track.model2.MixerSource
import app.effects.toggle.ToggleEffectImpl
import r.a.a.a_2
import r.a.a.r0.y_2

/**
 * Lookup goes through PlayerContextRefC; a null or wrong-typed result throws before
 * ToggleEffectImpl.
 */
val PlaybackStateFactory: y_2<*>.(MixerSource) -> ToggleEffectImpl =
    { player ->
        val playerContext = c().b(a_2.a(PlayerContextRefC.a), null) as DeckController
        ToggleEffectImpl(player, playerContext)
    }
