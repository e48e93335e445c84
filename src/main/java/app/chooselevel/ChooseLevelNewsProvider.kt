/*
 * Builds a ShouldShowFeatureImpl when its binding in ChooseLevelModules is resolved. It fetches
 * the completion repository under LevelStoreKey with no tag, and two v_2 values tagged io and
 * main, then passes them to the constructor with main before io, the reverse of
 * ChooseLevelStateProvider.
 */
package app.chooselevel

import org.kodein.di.TT
import s.a.h.chooselevel.completion.CompleteChooseLevelRepository
import app.level.choice.ShouldShowFeatureImpl
import x.a.v_2

object ChooseLevelNewsProvider : (r.a.a.r0.n) -> ShouldShowFeatureImpl {
    override fun invoke(provider: r.a.a.r0.n): ShouldShowFeatureImpl {
        val storeRef = provider.dkodein.Instance(TT(LevelStoreKey()), null) as CompleteChooseLevelRepository

        val ioDispatcher = provider.dkodein.Instance(TT(IoDispatcherKey()), "io") as v_2

        val mainDispatcher = provider.dkodein.Instance(TT(MainDispatcherKey()), "main") as v_2

        return ShouldShowFeatureImpl(
            storeRef,
            mainDispatcher,
            ioDispatcher
        )
    }
}
