/*
 * Works out off the main thread whether this launch should be logged as a first launch, and
 * publishes the answer as a SpecialAmplitudeEffect. EffectRunner queries the repository and emits
 * one internal LogEvents. StateReducer turns it into the public LogEvents, and NoOpEffectHandler
 * ignores it. All three, with a Unit start value and null, go to the base class constructor.
 */
package app.ads.check

import app.amplitude.repository.SpecialAmplitudeEventsRepository
import io.reactivex.Observable
import io.reactivex.Scheduler
import s.f.a.j.a_2

class SpecialAmplitudeStore(
    specialAmplitudeEventsRepository: SpecialAmplitudeEventsRepository,
    ioScheduler: Scheduler,
    mainScheduler: Scheduler,
) : a_2<Unit, SpecialAmplitudeEventsEffect, Unit, SpecialAmplitudeEffect>(
    Unit,
    null,
    EffectRunner(specialAmplitudeEventsRepository, ioScheduler, mainScheduler),
    NoOpEffectHandler(),
    StateReducer()
),
    SpecialAmplitudeFeature {

    class StateReducer : (Unit, SpecialAmplitudeEventsEffect, Unit) -> SpecialAmplitudeEffect {

        override operator fun invoke(
            action: Unit,
            effect: SpecialAmplitudeEventsEffect,
            state: Unit,
        ): SpecialAmplitudeEffect {
            // The when covers the sealed class exhaustively, so adding a new effect subtype forces
            // a new branch here.
            return when (effect) {

                is SpecialAmplitudeEventsEffect.LogEvents -> SpecialAmplitudeEffect.LogEvents(
                    isFirstLaunch = effect.isFirstLaunch,
                )
            }
        }
    }

    class NoOpEffectHandler : (Unit, SpecialAmplitudeEventsEffect) -> Unit {

        override operator fun invoke(
            state: Unit,
            effect: SpecialAmplitudeEventsEffect,
        ) {
            // no-op
        }
    }

    class EffectRunner(
        val specialAmplitudeEventsRepository: SpecialAmplitudeEventsRepository,
        val ioScheduler: Scheduler,
        val mainScheduler: Scheduler,
    ) : (Unit, Unit) -> Observable<out SpecialAmplitudeEventsEffect> {

        override operator fun invoke(
            state: Unit,
            action: Unit,
        ): Observable<out SpecialAmplitudeEventsEffect> {
            // A first launch is only reported for a new install
            return Observable
                .fromCallable {
                    // isNewInstall is declared to throw NameNotFoundException; inside fromCallable
                    // such an exception becomes an onError signal rather than escaping to the
                    // caller.
                    if (specialAmplitudeEventsRepository.isNewInstall()) {
                        specialAmplitudeEventsRepository.isFirstLaunch()
                    } else {
                        false
                    }
                }
                .map { SpecialAmplitudeEventsEffect.LogEvents(it) }
                .doOnNext { specialAmplitudeEventsRepository.setFirstLaunchPassed() }
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
        }
    }
}
