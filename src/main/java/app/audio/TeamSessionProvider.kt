/*
 * Builds a new ScratchStore on each call, passing three arguments in order: a DeckController
 * looked up under a PlayerStateRefE token with a null tag, the given MixerSource, and a v_2 looked
 * up under a WorldRef token tagged "main".
 */
package app.audio

import org.kodein.di.TT
import app.audio2.DeckController
import app.track.model2.MixerSource
import player.reverse.ScratchStore
import r.a.a.r0.y_2
import x.a.v_2

internal object TeamSessionProvider : (y_2, MixerSource) -> ScratchStore {
    override fun invoke(
        scope: y_2,
        player: MixerSource,
    ): ScratchStore = ScratchStore(
        scope.dkodein.Instance(TT(PlayerStateRefE()), null) as DeckController,
        player,
        scope.dkodein.Instance(TT(WorldRef()), "main") as v_2,
    )
}
