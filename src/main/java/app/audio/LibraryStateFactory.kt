package app.audio

import app.audio2.DeckController
import app.track.model2.MixerSource
import app.effects.whoosh.WhooshEffectImpl
import r.a.a.a_2
import r.a.a.r0.y_2

/**
 * WhooshEffectImpl gets the MixerSource argument and the DeckController from PlayerContextRefD.
 */
val LibraryStateFactory: y_2<*>.(MixerSource) -> WhooshEffectImpl =
    { player ->
        val ctx = c().b(a_2.a(PlayerContextRefD.a), null) as DeckController
        WhooshEffectImpl(player, ctx)
    }
