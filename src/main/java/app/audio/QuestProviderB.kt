package app.audio

import app.audio2.DeckController
import app.player.syncstreams.DjPlayerFeatureImpl
import r.a.a.a_2
import r.a.a.r0.p
import x.a.v_2

/**
 * Same lookup order as QuestProvider, but through PlayerStateRefK and ScheduleRef instead.
 */
internal object QuestProviderB : (p) -> DjPlayerFeatureImpl {
    override fun invoke(scope: p): DjPlayerFeatureImpl = DjPlayerFeatureImpl(
        scope.c().b(a_2.a(PlayerStateRefK().a), null) as DeckController,
        scope.c().b(a_2.a(ScheduleRef().a), "main") as v_2,
    )
}
