package app.chooselevel

import s.a.h.chooselevel.amplitude.SetDjLevelAmplitudeRepository
import s.a.h.chooselevel.completion.CompleteChooseLevelRepository
import app.action.run.ChooseLevelFeatureImpl
import x.a.v_2

object ChooseLevelStateProvider : (r.a.a.r0.n) -> ChooseLevelFeatureImpl {
    override fun invoke(provider: r.a.a.r0.n): ChooseLevelFeatureImpl {
        val storeRef = provider.c().b(r.a.a.a_2.a(LevelStoreRef().a), null) as CompleteChooseLevelRepository

        val levelSelectionDataRef = provider.c().b(r.a.a.a_2.a(LevelDataRef().a), null) as SetDjLevelAmplitudeRepository

        // Both dispatchers have type v_2, so only the "io" and "main" tags tell them apart.
        val ioDispatcher = provider.c().b(r.a.a.a_2.a(IoDispatcherRef().a), "io") as v_2

        val mainDispatcher = provider.c().b(r.a.a.a_2.a(MainDispatcherRef().a), "main") as v_2

        // Takes io before main, the reverse of ShouldShowFeatureImpl.
        return ChooseLevelFeatureImpl(
            storeRef,
            levelSelectionDataRef,
            ioDispatcher,
            mainDispatcher
        )
    }
}
