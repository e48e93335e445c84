/*
 * Loads a pack of sample files into a DeckController through mvicore's actor, reducer and news
 * publisher. The actor turns an Open action into effects, running the work on ioScheduler and
 * delivering results on mainScheduler. The reducer folds each effect into OpenSamplesState, and
 * only a failure becomes news. The actor checks the state's opening flag and drops further actions
 * until the current load ends.
 */
package app.player.opensamples

import app.audio2.DeckController
import com.badoo.mvicore.feature.ActorReducerFeature
import io.reactivex.Observable
import io.reactivex.Scheduler

class OpenSamplesFeatureImpl(
        audio: DeckController,
        ioScheduler: Scheduler,
        mainScheduler: Scheduler
) : ActorReducerFeature<OpenSamplesAction, OpenSamplesEffect, OpenSamplesState, OpenSamplesNews>(
        initialState = OpenSamplesState(),
        actor = OpenSamplesActionToEffect(audio, ioScheduler, mainScheduler),
        reducer = OpenSamplesEffectReducer(),
        newsPublisher = OpenSamplesEffectToNews()
), OpenSamplesFeature {

    class OpenSamplesActionToEffect(
            @JvmField val audio: DeckController,
            val ioScheduler: Scheduler,
            val mainScheduler: Scheduler
    ) : (OpenSamplesState, OpenSamplesAction) -> Observable<out OpenSamplesEffect> {
        override fun invoke(
                state: OpenSamplesState,
                action: OpenSamplesAction
        ): Observable<out OpenSamplesEffect> = when {
            // Ignores every action while a load runs. A pack already held in state is skipped.
            // After an Error the reducer clears packId, so the same pack can be retried.
            state.opening -> Observable.empty<OpenSamplesEffect>()
            else -> when (action) {
                is OpenSamplesAction.Open -> when {
                    state.packId == action.packId -> Observable.empty<OpenSamplesEffect>()
                    else -> Observable
                            .fromIterable(action.samples.mapIndexed { index, sample -> index to sample })
                            .flatMapCompletable(OpenSampleFileFlow(this))
                            .andThen(Observable.just<OpenSamplesEffect>(OpenSamplesEffect.Success))
                            .onErrorReturn(ErrorWrapper.INSTANCE)
                            .startWith(Observable.just(OpenSamplesEffect.StartOpening(action.packId, action.samples)))
                            .subscribeOn(ioScheduler)
                            .observeOn(mainScheduler)
                }
            }
        }
    }

    class OpenSamplesEffectReducer(
    ) : (OpenSamplesState, OpenSamplesEffect) -> OpenSamplesState {
        override fun invoke(
                state: OpenSamplesState,
                effect: OpenSamplesEffect
        ): OpenSamplesState = when (effect) {
            is OpenSamplesEffect.StartOpening -> OpenSamplesState(
                    packId = effect.packId,
                    samples = effect.samples,
                    opening = true,
                    opened = false
            )
            OpenSamplesEffect.Success -> OpenSamplesState(
                    packId = state.packId,
                    samples = state.samples,
                    opening = false,
                    opened = true
            )
            is OpenSamplesEffect.Error -> OpenSamplesState(
                    packId = null,
                    samples = null,
                    opening = false,
                    opened = false
            )
        }
    }

    class OpenSamplesEffectToNews : (
            OpenSamplesAction, OpenSamplesEffect, OpenSamplesState
    ) -> OpenSamplesNews? {
        override fun invoke(
                action: OpenSamplesAction,
                effect: OpenSamplesEffect,
                state: OpenSamplesState
        ): OpenSamplesNews? = when (effect) {
            is OpenSamplesEffect.StartOpening -> null
            OpenSamplesEffect.Success -> null
            is OpenSamplesEffect.Error -> OpenSamplesNews.Error(effect.error)
        }
    }
}
