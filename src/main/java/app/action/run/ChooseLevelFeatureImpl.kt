/*
 * Turns a submitted level into a saved choice and a reported user property, then into state.
 * SubmitAnswerProcessor makes both repository calls on the io scheduler and emits Success.
 * ChooseLevelReducer turns Success into a state with successSubmitted set. Both are handed to
 * BaseStore, which starts from an empty ChooseLevelState.
 */
package app.action.run

import s.a.h.chooselevel.amplitude.SetDjLevelAmplitudeRepository
import s.a.h.chooselevel.completion.CompleteChooseLevelRepository
import mvi.store.BaseStore
import io.reactivex.Observable
import io.reactivex.Scheduler

/**
 * The schedulers are positional, with io before main. ShouldShowFeatureImpl takes them in the
 * reverse order, so each caller must match its own constructor.
 */
class ChooseLevelFeatureImpl(
    completeChooseLevelRepository: CompleteChooseLevelRepository,
    setDjLevelAmplitudeUserPropertyRepository: SetDjLevelAmplitudeRepository,
    ioScheduler: Scheduler,
    mainScheduler: Scheduler
) : ChooseLevelFeature, BaseStore<ChooseLevelAction, ChooseLevelEffect, ChooseLevelState, ChooseLevelEffect>(
  ChooseLevelState(),
  actionHandler = ChooseLevelFeatureImpl.SubmitAnswerProcessor(
      completeChooseLevelRepository, setDjLevelAmplitudeUserPropertyRepository, ioScheduler,
      mainScheduler
  ),
  reducer = ChooseLevelFeatureImpl.ChooseLevelReducer()
) {
  class SubmitAnswerProcessor(
      @JvmField val completeChooseLevelRepository: CompleteChooseLevelRepository,
      @JvmField val setDjLevelAmplitudeUserPropertyRepository: SetDjLevelAmplitudeRepository,
      private val ioScheduler: Scheduler,
      private val mainScheduler: Scheduler
  ) : Function2<ChooseLevelState, ChooseLevelAction, Observable<ChooseLevelEffect>> {
    /**
     * The when covers every subtype of the sealed action, so a new action will not compile until
     * it gets a branch here. The state is never read.
     */
    override fun invoke(state: ChooseLevelState, action: ChooseLevelAction): Observable<ChooseLevelEffect> = when (action) {
      is ChooseLevelAction.SubmitAnswer -> {
        // Nothing runs until subscription. The callable returns Unit, and map throws that value
        // away.
        Observable.fromCallable {
          // Runs before the property send. If it throws, the send is skipped and the stream errors
          // without emitting Success.
          completeChooseLevelRepository.setLevelChosen(action.level)
          setDjLevelAmplitudeUserPropertyRepository.sendUserDjLevelProperty(action.level)
        }
            .map<ChooseLevelEffect> { ChooseLevelEffect.Success }
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
      }
    }
  }

  class ChooseLevelReducer : Function2<ChooseLevelState, ChooseLevelEffect, ChooseLevelState> {
    override fun invoke(state: ChooseLevelState, effect: ChooseLevelEffect): ChooseLevelState = when (effect) {
      // The old state is ignored, so every Success gives successSubmitted = true, and a repeated
      // Success changes nothing.
      ChooseLevelEffect.Success -> ChooseLevelState(true)
    }
  }
}
