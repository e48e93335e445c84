/*
 * Builds a new DjPlayerFeatureImpl on each call. It passes a DeckController from an untagged
 * PlayerStateRefG lookup, then a v_2 from a ConfigRefC2 lookup tagged "main".
 */
package app.audio

import org.kodein.di.TT
import app.audio2.DeckController
import app.player.syncstreams.DjPlayerFeatureImpl
import r.a.a.r0.p
import x.a.v_2

internal object QuestProvider : (p) -> DjPlayerFeatureImpl {
    override fun invoke(scope: p): DjPlayerFeatureImpl = DjPlayerFeatureImpl(
        scope.dkodein.Instance(TT(PlayerStateRefG()), null) as DeckController,
        scope.dkodein.Instance(TT(ConfigRefC2()), "main") as v_2,
    )
}
