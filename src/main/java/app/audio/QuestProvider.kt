package app.audio

import app.audio2.DeckController
import app.player.syncstreams.DjPlayerFeatureImpl
import r.a.a.a_2
import r.a.a.r0.p
import x.a.v_2

/**
 * Two lookups: DeckController with null, then v_2 with "main", in that order.
 */
internal object QuestProvider : (p) -> DjPlayerFeatureImpl {
    override fun invoke(scope: p): DjPlayerFeatureImpl = DjPlayerFeatureImpl(
        scope.c().b(a_2.a(PlayerStateRefG().a), null) as DeckController,
        scope.c().b(a_2.a(ConfigRefC2().a), "main") as v_2,
    )
}
