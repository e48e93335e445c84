package app.audio

import org.kodein.di.TT
import app.audio2.DeckController
import app.track.model2.MixerSource
import app.gate.GateController
import r.a.a.r0.y_2

/** Builds the gate controller of a player, resolving the deck controller from the container. */
object SearchPlayerFactory : (y_2, MixerSource) -> GateController {
    /**
     * Player comes first and DeckController second. A null or mistyped lookup result throws here,
     * at build time.
     */
    override fun invoke(cnt: y_2, player: MixerSource): GateController {
        return GateController(
            player,
            cnt.dkodein.Instance(TT(ConfigRef()), null) as DeckController
        )
    }
}
