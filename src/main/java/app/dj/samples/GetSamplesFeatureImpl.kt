/*
 * Loads the samples of one pack through CyviVikRepository and exposes the progress as
 * GetSamplesState. The state starts with loading true and no samples. The second argument to a_2
 * is a lambda returning an Observable of a single Unit. SamplesActionHandler turns a Unit action
 * into one effect, SamplesReducer folds that effect into the state, and EventMapper derives news
 * from it. Repository work runs on ioScheduler, and results are observed on mainScheduler.
 */
package app.dj.samples

import app.cyvivik.repository.CyviVikRepository
import io.reactivex.Observable
import io.reactivex.Scheduler
import s.f.a.j.a_2

internal class GetSamplesFeatureImpl(
        packId: String,
        cyviVikRepository: CyviVikRepository,
        ioScheduler: Scheduler,
        mainScheduler: Scheduler
) : a_2<Unit, GetSamplesEffect, GetSamplesState, GetSamplesNews> (
    GetSamplesState(packId = packId),
    { Observable.just(Unit) },
    SamplesActionHandler(packId, cyviVikRepository, ioScheduler, mainScheduler),
    SamplesReducer(),
    EventMapper()
), GetSamplesFeature {

    internal class SamplesActionHandler(
        @JvmField val packId: String,
        @JvmField val cyviVikRepository: CyviVikRepository,
        private val ioScheduler: Scheduler,
        private val mainScheduler: Scheduler
    ) : Function2<GetSamplesState, Unit, Observable<GetSamplesEffect>> {

        override fun invoke(state: GetSamplesState, action: Unit): Observable<GetSamplesEffect> {
            // fromCallable calls getSamples only on subscription. If it throws, onErrorReturn
            // turns the error into an Error effect, so the stream emits one effect and completes.
            return Observable.fromCallable<GetSamplesEffect> { GetSamplesEffect.Success(cyviVikRepository.getSamples(packId)) }
                    .onErrorReturn { error -> GetSamplesEffect.Error(error) }
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
        }
    }

    private class SamplesReducer : Function2<GetSamplesState, GetSamplesEffect, GetSamplesState> {

        override fun invoke(state: GetSamplesState, effect: GetSamplesEffect): GetSamplesState =
                when (effect) {
                    is GetSamplesEffect.Success -> {
                        state.copy(loading = false, samples = effect.samples)
                    }
                    is GetSamplesEffect.Error -> {
                        // After an error loading ends and samples are null; the Throwable
                        // reaches callers only through EventMapper.
                        state.copy(loading = false, samples = null)
                    }
                }
    }

    private class EventMapper : Function3<Unit, GetSamplesEffect, GetSamplesState, GetSamplesNews?> {

        /**
         * Success yields null, so only a failed load produces news.
         */
        override fun invoke(action: Unit, effect: GetSamplesEffect, state: GetSamplesState): GetSamplesNews? =
                when (effect) {
                    is GetSamplesEffect.Success -> null
                    is GetSamplesEffect.Error -> GetSamplesNews.Error(effect.error)
                }
    }
}
