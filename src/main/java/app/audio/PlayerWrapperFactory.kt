/*
 * Builds a LoopStore from the passed MixerSource and the DeckController that dkodein returns for
 * PlayerStateRefM().
 */
package app.audio

import org.kodein.di.TT
import app.audio2.DeckController
import app.track.model2.MixerSource
import app.loop.LoopStore
import r.a.a.r0.y_2

val PlayerWrapperFactory: y_2.(MixerSource) -> LoopStore =
    { player ->
        val scope = dkodein.Instance(TT(PlayerStateRefM()), null) as DeckController
        LoopStore(player, scope)
    }
