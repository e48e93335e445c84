/*
 * Decides whether the academy start screen with topics should be shown and emits the answer as a
 * Complete effect. It reads the enabled flag and configured screen type from
 * AcademyStartRepository, then combines the result with the value from PlaybackControl's
 * observeSelected, all subscribed on the IO scheduler and observed on the main one.
 */
package app.academy.promo.start

import app.promo.config.AcademyStartRepository
import app.promo.model.PromoPlacement as AcademyStartScreenType
import academy.practice.track.PlaybackControl
import io.reactivex.Observable
import io.reactivex.Scheduler

/**
 * Invoked for every action passed to the [ShouldStartAcademyWithTopicsStore].
 */
class ShouldStartEffects(
    @JvmField val promoAcademyStartRepository: AcademyStartRepository,
    @JvmField val academyTopicsRepository: PlaybackControl,
    private val mainScheduler: Scheduler,
    private val ioScheduler: Scheduler
) : (Unit, Unit) -> Observable<ShouldStartAcademyEffect> {
    override operator fun invoke(
        currentState: Unit,
        action: Unit
    ): Observable<ShouldStartAcademyEffect> {
        // A disabled start or any screen type other than TOPICS leaves the chain empty, and
        // defaultIfEmpty turns that into false so a result is still produced; e.g. enabled, TOPICS
        // and a selected value of false give Complete(true), while a selected value of true gives
        // Complete(false).
        return promoAcademyStartRepository.isAcademyStartEnabled
            .filter { it }
            .flatMap {
                promoAcademyStartRepository.startScreenType.toMaybe()
            }
            .map { screenType ->
                screenType == AcademyStartScreenType.TOPICS
            }
            .filter { it }
            .defaultIfEmpty(false)
            .toObservable()
            .flatMap { enabled ->
                academyTopicsRepository.observeSelected()
                    .map { allTopicsCompleted ->
                        enabled && !allTopicsCompleted
                    }
                    .toObservable()
            }
            .map<ShouldStartAcademyEffect> { shouldShow ->
                ShouldStartAcademyEffect.Complete(shouldShow)
            }
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
    }
}
