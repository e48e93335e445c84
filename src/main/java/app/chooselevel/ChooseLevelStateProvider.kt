/*
 * Builds a ChooseLevelFeatureImpl for its binding in ChooseLevelModules. Through provider.dkodein
 * it looks up the completion repository under LevelStoreRef, the amplitude repository under
 * LevelDataRef, and two v_2 values tagged io and main, then passes them in that order, io before
 * main. Each result is cast with as, so a bound instance of another type throws ClassCastException
 * here.
 */
package app.chooselevel

import org.kodein.di.TT
import s.a.h.chooselevel.amplitude.SetDjLevelAmplitudeRepository
import s.a.h.chooselevel.completion.CompleteChooseLevelRepository
import app.action.run.ChooseLevelFeatureImpl
import x.a.v_2

object ChooseLevelStateProvider : (r.a.a.r0.n) -> ChooseLevelFeatureImpl {
    override fun invoke(provider: r.a.a.r0.n): ChooseLevelFeatureImpl {
        val storeRef = provider.dkodein.Instance(TT(LevelStoreRef()), null) as CompleteChooseLevelRepository

        val levelSelectionDataRef = provider.dkodein.Instance(TT(LevelDataRef()), null) as SetDjLevelAmplitudeRepository

        val ioDispatcher = provider.dkodein.Instance(TT(IoDispatcherRef()), "io") as v_2

        val mainDispatcher = provider.dkodein.Instance(TT(MainDispatcherRef()), "main") as v_2

        return ChooseLevelFeatureImpl(
            storeRef,
            levelSelectionDataRef,
            ioDispatcher,
            mainDispatcher
        )
    }
}
