package app.audio

import org.kodein.di.TT
import app.audio2.DeckController
import app.track.model2.MixerSource
import audio.effects.flanger.FlangerEffect as DeckEffect
import r.a.a.r0.y_2

/** Builds the deck effect of a player, resolving the deck controller from the container. */
object SearchGroupFactory : (y_2, MixerSource) -> DeckEffect {
    /**
     * Player comes first and DeckController second. A new DeckEffect per call; the cast throws if
     * the lookup returns null.
     */
    override fun invoke(cnt: y_2, player: MixerSource): DeckEffect {
        return DeckEffect(
            player,
            cnt.dkodein.Instance(TT(ConfigRefB()), null) as DeckController
        )
    }
}
