/*
 * Combines the passed MixerSource with the DeckController from PlayerContextRefB into a new
 * EqEffectImpl.
 */
package app.audio

import org.kodein.di.TT
import app.audio2.DeckController
import app.track.model2.MixerSource
import app.effects.eq.EqEffectImpl
import r.a.a.r0.y_2

val TrackListFactory: y_2.(MixerSource) -> EqEffectImpl =
    { player ->
        val scope = dkodein.Instance(TT(PlayerContextRefB), null) as DeckController
        EqEffectImpl(player, scope)
    }
