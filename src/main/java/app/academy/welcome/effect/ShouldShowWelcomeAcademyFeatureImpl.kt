/*
 * Works out whether the welcome academy popup should show and how long its close delay is, and
 * emits both as a Complete effect. The actor zips two streams. The first is a popup check that
 * needs the academy start enabled, the welcome popup as the start screen, and the popup repository
 * not active. The second is a delay read from the repository's feature. The reducer keeps the Unit
 * state, and the news publisher forwards each effect.
 */
package app.academy.welcome.effect

import academy.practice.track.PlaybackState
import app.promo.config.AcademyCloseDelayMapper
import app.promo.config.AcademyStartFeatureLookupThird
import app.promo.config.AcademyStartRepository
import app.promo.model.PromoPlacement as AcademyStartScreenType
import java.util.Objects
import s.f.a.j.a_2
import x.a.q
import x.a.v_2

class ShouldShowWelcomeAcademyFeatureImpl(
    welcomeAcademyPopupRepository: PlaybackState,
    promoAcademyStartRepository: AcademyStartRepository,
    mainScheduler: v_2,
    ioScheduler: v_2,
) : a_2<Unit, ShouldShowWelcomeAcademyEffect, Unit, ShouldShowWelcomeAcademyEffect>(
    Unit,
    actor = ShouldShowWelcomeAcademyActor(welcomeAcademyPopupRepository, promoAcademyStartRepository, mainScheduler, ioScheduler),
    reducer = { _, _ -> Unit },
    newsPublisher = ShouldShowWelcomeAcademyNewsPublisher()
), ShouldShowWelcomeAcademyFeature {

    internal class ShouldShowWelcomeAcademyActor (
        @JvmField val welcomeAcademyPopupRepository: PlaybackState,
        private val promoAcademyStartRepository: AcademyStartRepository,
        private val mainScheduler: v_2,
        private val ioScheduler: v_2,
    ) : Function2<Unit, Unit, io.reactivex.Observable<out ShouldShowWelcomeAcademyEffect>> {

        /**
         * An error in either stream becomes Complete(false, 0L) instead of an error signal. The
         * work runs on ioScheduler and results arrive on mainScheduler.
         */
        override fun invoke(state: Unit, action: Unit): q<out ShouldShowWelcomeAcademyEffect> {
            // true only when the start screen is the welcome popup and it has not been shown yet
            val shouldShowPopup = x.a.e0.e.c.g(promoAcademyStartRepository.isAcademyStartEnabled) { it }
                .flatMap { promoAcademyStartRepository.startScreenType.toMaybe() }
                .map { screenType -> screenType == AcademyStartScreenType.WELCOME_POPUP }
                .filter { it }
                .defaultIfEmpty(false)
                .toObservable()
                .map { isPopupEnabled -> isPopupEnabled && !welcomeAcademyPopupRepository.isActive() }

            // The feature goes through AcademyStartFeatureLookupThird and then
            // AcademyCloseDelayMapper. If this stream is empty, zip emits nothing.
            val delay = promoAcademyStartRepository.feature
                .map(AcademyStartFeatureLookupThird(promoAcademyStartRepository))
                .map(AcademyCloseDelayMapper.instance)
                .toObservable()

            Objects.requireNonNull(delay, "other is null")
            // Example: start enabled, screen WELCOME_POPUP, repository not active and a mapped
            // delay of 3000 give Complete(true, 3000). Any other screen type gives Complete(false,
            // 3000).
            return q.zip(shouldShowPopup, delay) { shouldShow: Boolean, closeDelay: Long ->
                ShouldShowWelcomeAcademyEffect.Complete(shouldShow, closeDelay)
            }
                .onErrorReturnItem(ShouldShowWelcomeAcademyEffect.Complete(false, 0L))
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
        }
    }

    // Ignores action and state and republishes the effect unchanged.
    internal class ShouldShowWelcomeAcademyNewsPublisher : Function3<Unit, ShouldShowWelcomeAcademyEffect, Unit, ShouldShowWelcomeAcademyEffect> {
        override fun invoke(action: Unit, effect: ShouldShowWelcomeAcademyEffect, state: Unit): ShouldShowWelcomeAcademyEffect {
            return effect
        }
    }
}
