/*
 * Decides whether the choose-level step is needed by asking the repository whether a level was
 * already chosen. LevelChosenProcessor answers each Unit action with one Complete effect, and the
 * EffectPublisher filter hands it on. The reducer always returns Unit, so the store keeps no state
 * between requests.
 */
package app.level.choice

import s.a.h.chooselevel.completion.CompleteChooseLevelRepository
import mvi.store.BaseStore
import io.reactivex.Observable
import io.reactivex.Scheduler

/**
 * Takes main before io and passes them to LevelChosenProcessor in that same order.
 */
class ShouldShowFeatureImpl(
    completeChooseLevelRepository: CompleteChooseLevelRepository,
    mainScheduler: Scheduler,
    ioScheduler: Scheduler
) : ShouldShowFeature, BaseStore<Unit, ShouldShowChooseLevelEffect, Unit, ShouldShowChooseLevelEffect>(
  Unit,
  actionHandler = ShouldShowFeatureImpl.LevelChosenProcessor(completeChooseLevelRepository, mainScheduler, ioScheduler),
  reducer = { _, _ -> Unit },
  effectFilter = ShouldShowFeatureImpl.EffectPublisher()
) {
  // The answer is the stored flag inverted: if isLevelChosen() returns true the effect is
  // Complete(false), and if it returns false the effect is Complete(true). If the read throws, the
  // stream errors and emits no effect.
  class LevelChosenProcessor(
      private val completeChooseLevelRepository: CompleteChooseLevelRepository,
      private val mainScheduler: Scheduler,
      private val ioScheduler: Scheduler
  ) : Function2<Unit, Unit, Observable<ShouldShowChooseLevelEffect>> {
    /**
     * Observable.fromCallable reads isLevelChosen() only when subscribed.
     * subscribeOn moves that read to the io scheduler.
     */
    override fun invoke(state: Unit, action: Unit): Observable<ShouldShowChooseLevelEffect> =
        Observable.fromCallable { completeChooseLevelRepository.isLevelChosen() }
            .map<ShouldShowChooseLevelEffect> { isLevelChosen ->
              ShouldShowChooseLevelEffect.Complete(!isLevelChosen)
            }
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
  }

  // Publishes every effect unchanged as a UI message
  class EffectPublisher : Function3<Unit, ShouldShowChooseLevelEffect, Unit, ShouldShowChooseLevelEffect> {
    override fun invoke(action: Unit, effect: ShouldShowChooseLevelEffect, state: Unit): ShouldShowChooseLevelEffect = effect
  }
}
