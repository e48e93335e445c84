/*
 * Builds a new PhaserController on each call. The given MixerSource is passed first, then a
 * DeckController fetched through scope.dkodein.Instance with a PlayerStateRefI token and a null
 * tag.
 */
package app.audio

import org.kodein.di.TT
import app.audio2.DeckController
import app.phaser.PhaserController
import app.track.model2.MixerSource
import r.a.a.r0.y_2

internal object CraftingBenchProvider : (y_2, MixerSource) -> PhaserController {
    override fun invoke(
        scope: y_2,
        player: MixerSource,
    ): PhaserController = PhaserController(
        player,
        scope.dkodein.Instance(TT(PlayerStateRefI()), null) as DeckController,
    )
}
