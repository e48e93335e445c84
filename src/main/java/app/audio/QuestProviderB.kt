/*
 * Builds a new DjPlayerFeatureImpl on each call. It passes a DeckController from an untagged
 * PlayerStateRefK lookup, then a v_2 from a ScheduleRef lookup tagged "main".
 */
package app.audio

import org.kodein.di.TT
import app.audio2.DeckController
import app.player.syncstreams.DjPlayerFeatureImpl
import r.a.a.r0.p
import x.a.v_2

internal object QuestProviderB : (p) -> DjPlayerFeatureImpl {
    override fun invoke(scope: p): DjPlayerFeatureImpl = DjPlayerFeatureImpl(
        scope.dkodein.Instance(TT(PlayerStateRefK()), null) as DeckController,
        scope.dkodein.Instance(TT(ScheduleRef()), "main") as v_2,
    )
}
