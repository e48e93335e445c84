/*
 * Wraps the passed MixerSource in a WhooshEffectImpl, pairing it with the DeckController that
 * dkodein returns for PlayerContextRefD.
 */
package app.audio

import org.kodein.di.TT
import app.audio2.DeckController
import app.track.model2.MixerSource
import app.effects.whoosh.WhooshEffectImpl
import r.a.a.r0.y_2

val LibraryStateFactory: y_2.(MixerSource) -> WhooshEffectImpl =
    { player ->
        val ctx = dkodein.Instance(TT(PlayerContextRefD), null) as DeckController
        WhooshEffectImpl(player, ctx)
    }
