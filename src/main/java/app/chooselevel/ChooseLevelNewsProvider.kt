package app.chooselevel

import s.a.h.chooselevel.completion.CompleteChooseLevelRepository
import app.level.choice.ShouldShowFeatureImpl
import x.a.v_2

object ChooseLevelNewsProvider : (r.a.a.r0.n) -> ShouldShowFeatureImpl {
    override fun invoke(provider: r.a.a.r0.n): ShouldShowFeatureImpl {
        val storeRef = provider.c().b(r.a.a.a_2.a(LevelStoreKey().a), null) as CompleteChooseLevelRepository

        val ioDispatcher = provider.c().b(r.a.a.a_2.a(IoDispatcherKey().a), "io") as v_2

        // This shares type v_2 with the io dispatcher, so the tag picks which one.
        val mainDispatcher = provider.c().b(r.a.a.a_2.a(MainDispatcherKey().a), "main") as v_2

        // Takes main before io, the reverse of ChooseLevelFeatureImpl.
        return ShouldShowFeatureImpl(
            storeRef,
            mainDispatcher,
            ioDispatcher
        )
    }
}
