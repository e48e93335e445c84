package app.audio

import org.kodein.di.TT
import app.audio2.DeckController
import app.track.model2.MixerSource
import app.effects.reverb.ReverbEffectImpl
import r.a.a.r0.y_2

/** Builds the reverb effect of a player, resolving the deck controller from the container. */
object PlayerInfoFactory : (y_2, MixerSource) -> ReverbEffectImpl {
    /**
     * Builds a new ReverbEffectImpl per call. The lookup passes null as second argument, and the
     * cast throws if the result is null or of another type.
     */
    override fun invoke(cnt: y_2, player: MixerSource): ReverbEffectImpl {
        return ReverbEffectImpl(
            player,
            cnt.dkodein.Instance(TT(DeckRefD()), null) as DeckController
        )
    }

}
