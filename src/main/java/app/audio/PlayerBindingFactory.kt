package app.audio

import app.audio2.DeckController
import app.track.model2.MixerSource
import app.dj.core.audio.features.effects.bitcrush.BitcrushEffect
import r.a.a.a_2
import r.a.a.r0.y_2

/**
 * A null or wrong-typed lookup result throws at the cast, before construction.
 */
val PlayerBindingFactory: y_2<*>.(MixerSource) -> BitcrushEffect =
    { player ->
        val scope = c().b(a_2.a(PlayerStateRefL.a), null) as DeckController
        BitcrushEffect(player, scope)
    }
