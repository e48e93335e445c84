/*
 * Runs a step-by-step practice session. PracticeWishActor turns each wish into an Observable of
 * PracticeEffect, PracticeStateReducer folds every effect into PracticeState, and
 * PracticeNewsMapper turns the effect and a state into optional PracticeNews. Reset loads the
 * steps and both tracks, after which Resume and Pause walk through leftSteps and right answers are
 * counted when requested. The cancelled flag on academySessionDataHolder is state shared outside
 * the feature: Restart sets it and each later Reset reads it. Stop and Skip toggle a paused flag
 * that blocks finishing.
 */
package app.practice.session

import academy.practice.track.CancelFlag
import app.practice.session.PracticeAction as PracticeWish
import academy.practice.track.PracticeDataSource
import academy.practice.track.TrackAssetLoader
import academy.practice.track.model.SelectedPracticeResponse
import app.practice.model.PracticeTrack
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import s.f.a.j.a_2

/**
 * Starts from a default PracticeState; the repositories, the cancel flag and the schedulers go
 * only to the actor.
 */
class PracticeFeatureImpl
constructor(
        topicId: PracticeTrack, practiceId: Int,
        practiceRepository: PracticeDataSource,
        practiceTrackRepository: TrackAssetLoader,
        academySessionDataHolder: CancelFlag,
        mainScheduler: Scheduler,
        ioScheduler: Scheduler
) : PracticeFeature, a_2<PracticeWish, PracticeEffect, PracticeState, PracticeNews>(
        PracticeState(),
        LoadDataWishFactory,
        PracticeWishActor(topicId = topicId, practiceId = practiceId,
                practiceRepository = practiceRepository, practiceTrackRepository = practiceTrackRepository,
                academySessionDataHolder = academySessionDataHolder,
                mainScheduler = mainScheduler, ioScheduler = ioScheduler),
        PracticeStateReducer(), PracticeNewsMapper()
) {
    // Emits exactly one Reset wish (a fresh load) and then completes.
    object LoadDataWishFactory : () -> Observable<PracticeWish> {
        override fun invoke(): Observable<PracticeWish> = Observable.just(PracticeWish.Reset)
    }

    // practiceTrackRepository, academySessionDataHolder and mainScheduler are exposed as public
    // JVM fields, while the rest stay private.
    internal class PracticeWishActor
    constructor(private val topicId: PracticeTrack, private val practiceId: Int,
                private val practiceRepository: PracticeDataSource,
                @JvmField val practiceTrackRepository: TrackAssetLoader,
                @JvmField val academySessionDataHolder: CancelFlag,
                @JvmField val mainScheduler: Scheduler,
                private val ioScheduler: Scheduler
    ) : (PracticeState, PracticeWish) -> Observable<out PracticeEffect> {
        // Only Reset (the load) and SaveScore reach the repository, and both subscribe on ioScheduler.
        // ScoreSaved is emitted only after the score update completes, and an update error skips
        // it.
        override fun invoke(state: PracticeState, action: PracticeWish): Observable<out PracticeEffect> {
            // This when is the return expression and has no else branch, so it must cover every
            // PracticeWish case, and a new wish needs a branch here.
            return when (action) {
                // Both loadTrack calls run in sequence inside map before DataLoaded is built, and
                // showStartPracticeDialog is the negation of the cancelled flag at that moment.
                PracticeWish.Reset ->
                    practiceRepository.observeSteps(topicId, practiceId)
                            .map {
                                // Resolves both tracks of the practice before reporting the loaded data
                                val trackA = practiceTrackRepository.loadTrack(it.trackAId, it.trackAImage)
                                val trackB = practiceTrackRepository.loadTrack(it.trackBId, it.trackBImage)
                                // The steps list is passed on untouched; the reducer later uses it
                                // as leftSteps and its size as practiceStepsCount.
                                PracticeEffect.DataLoaded(
                                        SelectedPracticeResponse(
                                                id = it.id,
                                                trackA = trackA,
                                                trackB = trackB,
                                                steps = it.steps,
                                                practiceTimerMillis = it.timerMillis,
                                                showStartPracticeDialog = academySessionDataHolder.cancelled.not()
                                        )
                                )
                            }
                            .toObservable()
                            .subscribeOn(ioScheduler)
                            .observeOn(mainScheduler)
                // The flag is written before StartPracticeDialogWasShownSaved is emitted, so any
                // later load reports showStartPracticeDialog as false.
                PracticeWish.Restart ->
                    Completable.fromAction { academySessionDataHolder.cancelled = true }
                            .andThen(Observable.just(PracticeEffect.StartPracticeDialogWasShownSaved))
                // Shows the next remaining step, or finishes the practice when none is left
                is PracticeWish.Resume -> Observable.fromCallable {
                    // The state is read at subscription time. For example, currentStepNumber 2
                    // with leftSteps [s3, s4] yields (s3, 3), and an empty leftSteps yields null
                    // and finishes.
                    state.leftSteps.firstOrNull() to state.currentStepNumber.inc()
                }
                        .flatMap { (nextStep, nextStepNumber) ->
                            if (nextStep == null) {
                                // Only this finishing branch switches to mainScheduler; ShowStep
                                // is emitted on the subscribing thread.
                                Observable.just<PracticeEffect>(PracticeEffect.FinishPractice)
                                        .observeOn(mainScheduler)
                            } else {
                                Observable.just(PracticeEffect.ShowStep(nextStep, nextStepNumber))
                            }
                        }
                // Shows the current step again, or the first remaining one when none is current
                is PracticeWish.Pause -> Observable.fromCallable {
                    val currentStep = state.currentStep
                    if (currentStep == null) {
                        // Requires a non-empty leftSteps when no step is current, because first()
                        // throws NoSuchElementException, which fromCallable delivers as an error;
                        // the step number is not advanced here.
                        PracticeEffect.ShowStep(state.leftSteps.first(), state.currentStepNumber)
                    } else {
                        PracticeEffect.ShowStep(currentStep, state.currentStepNumber)
                    }
                }
                is PracticeWish.RightStep -> Observable.just(PracticeEffect.RightStep(action.shouldCount))
                is PracticeWish.Next -> Observable.just(PracticeEffect.WrongStep)
                // Previous finishes at once, as Resume does when no steps are left; the reducer
                // and the news mapper both ignore this finish while practicePaused is true.
                PracticeWish.Previous -> Observable.just<PracticeEffect>(PracticeEffect.FinishPractice)
                        .observeOn(mainScheduler)
                // Stop and Skip only set and clear practicePaused in the reducer; a Skip after a
                // finish also produces Finish news.
                PracticeWish.Stop -> Observable.just(PracticeEffect.PracticePaused)
                PracticeWish.Skip -> Observable.just(PracticeEffect.PracticeResumed)
                is PracticeWish.SaveScore -> practiceRepository
                        .markPracticeDone(topicId, practiceId, action.score)
                        .subscribeOn(ioScheduler)
                        .observeOn(mainScheduler)
                        .andThen(Observable.just(PracticeEffect.ScoreSaved))
            }
        }
    }

    private class PracticeStateReducer : (PracticeState, PracticeEffect) -> PracticeState {
        override fun invoke(state: PracticeState, effect: PracticeEffect): PracticeState {
            // ShowStep removes only the first element equal to the shown step. Re-showing the
            // current step through Pause removes nothing more, and a duplicate of the step stays
            // in the list.
            return when (effect) {
                is PracticeEffect.StartPracticeDialogWasShownSaved -> state
                is PracticeEffect.PracticePaused -> state.copy(practicePaused = true)
                is PracticeEffect.PracticeResumed -> state.copy(practicePaused = false)
                is PracticeEffect.DataLoaded -> {
                    val practiceDataResponse = effect.practiceData
                    // Builds a new PracticeState from the steps alone, so every other field takes
                    // the constructor's defaults rather than any earlier value.
                    PracticeState(leftSteps = practiceDataResponse.steps,
                            practiceStepsCount = practiceDataResponse.steps.size)
                }
                is PracticeEffect.ShowStep -> state.copy(
                        currentStep = effect.step, leftSteps = state.leftSteps.minus(effect.step),
                        currentStepNumber = effect.stepNumber
                )
                // A finish while paused is dropped and leaves practiceFinished unchanged; the news
                // mapper returns NoNews in the same case.
                PracticeEffect.FinishPractice -> if (!state.practicePaused) state.copy(practiceFinished = true) else state
                is PracticeEffect.RightStep -> if (effect.shouldCount) state.copy(rightStepsCount = state.rightStepsCount + 1) else state
                // Wrong steps change no counter; only right steps are tallied.
                PracticeEffect.WrongStep -> state
                PracticeEffect.ScoreSaved -> state
            }
        }
    }

    // Returns null only for ScoreSaved, while PracticePaused and a finish during a pause yield the
    // NoNews object instead.
    private class PracticeNewsMapper : (PracticeWish, PracticeEffect, PracticeState) -> PracticeNews? {
        override fun invoke(action: PracticeWish, effect: PracticeEffect,
                            state: PracticeState): PracticeNews? {
            when (effect) {
                is PracticeEffect.StartPracticeDialogWasShownSaved -> return PracticeNews.DialogShownSavedNews
                is PracticeEffect.PracticePaused -> return PracticeNews.NoNews
                is PracticeEffect.PracticeResumed -> return if (state.practiceFinished)
                    // Reached when the practice finished before the pause, so Finish is reported
                    // again with the score from getMarkFromAchieved.
                    PracticeNews.Finish(practiceScore = state.getMarkFromAchieved())
                else
                    PracticeNews.PracticeResumedNews
                is PracticeEffect.ShowStep -> return PracticeNews.ShowStep(currentStep = effect.step,
                        currentStepNumber = effect.stepNumber)
                is PracticeEffect.DataLoaded -> {
                    val practiceDataResponse = effect.practiceData
                    // Drops the response id and forwards only the tracks, steps, timer and dialog
                    // flag.
                    return PracticeNews.DataLoaded(trackA = practiceDataResponse.trackA,
                            trackB = practiceDataResponse.trackB,
                            practiceTimerMillis = practiceDataResponse.practiceTimerMillis,
                            steps = practiceDataResponse.steps,
                            showStartPracticeDialog = practiceDataResponse.showStartPracticeDialog)
                }
                // Mirrors the reducer: a finish during a pause yields NoNews, and otherwise Finish
                // carries the score from getMarkFromAchieved.
                PracticeEffect.FinishPractice -> return if (state.practicePaused)
                    PracticeNews.NoNews
                else
                    PracticeNews.Finish(practiceScore = state.getMarkFromAchieved())
                is PracticeEffect.RightStep -> return PracticeNews.RightStepNews
                PracticeEffect.WrongStep -> return PracticeNews.WrongStepNews
                PracticeEffect.ScoreSaved -> return null
            }
        }
    }
}
