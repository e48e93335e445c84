package app.audio

import app.audio2.DeckController
import app.track.model2.MixerSource
import app.effects.eq.EqEffectImpl
import r.a.a.a_2
import r.a.a.r0.y_2

/**
 * EqEffectImpl takes the MixerSource argument first, then the DeckController from
 * PlayerContextRefB.
 */
val TrackListFactory: y_2<*>.(MixerSource) -> EqEffectImpl =
    { player ->
        val scope = c().b(a_2.a(PlayerContextRefB.a), null) as DeckController
        EqEffectImpl(player, scope)
    }
