/*
 * Decides whether the apps gallery should be shown by reading a config feature flag each time a
 * Unit wish arrives. EffectsActor reads the first config value off the io scheduler and emits
 * Loading, then Success with the flag, both on the main scheduler. ShouldShowReducer turns those
 * effects into the loading state, and ShouldShowNewsMapper publishes the flag as Success news. The
 * state never holds the flag, so subscribers get the answer only from news.
 */
package app.promo.gallery.feature

import app.promo.config.PromoAppsGalleryRepository
import com.badoo.mvicore.feature.ActorReducerFeature
import com.dradario.djit.promobase.data.model.AppsGalleryConfigFeature
import io.reactivex.Observable
import io.reactivex.Scheduler

class ShouldShowAppsGalleryFeature(
    promoAppsGalleryRepository: PromoAppsGalleryRepository,
    ioScheduler: Scheduler,
    mainScheduler: Scheduler
) : ActorReducerFeature<Unit, ShouldShowEffect, ShouldShowAppsGalleryState, ShouldShowAppsGalleryNews>(
    initialState = ShouldShowAppsGalleryState(),
    actor = EffectsActor(
        promoAppsGalleryRepository = promoAppsGalleryRepository,
        ioScheduler = ioScheduler,
        mainScheduler = mainScheduler
    ),
    reducer = ShouldShowReducer(),
    newsPublisher = ShouldShowNewsMapper()
), ShouldShowAppsGalleryStore {

    private class EffectsActor(
        private val promoAppsGalleryRepository: PromoAppsGalleryRepository,
        private val ioScheduler: Scheduler,
        private val mainScheduler: Scheduler
    ) : (ShouldShowAppsGalleryState, Unit) -> Observable<ShouldShowEffect> {

        override fun invoke(
            state: ShouldShowAppsGalleryState,
            action: Unit
        ): Observable<ShouldShowEffect> {

            // firstOrError keeps only the first config value. If that stream errors or completes
            // empty, onErrorReturnItem substitutes a default-constructed AppsGalleryConfigFeature,
            // so a Success effect still follows. startWith puts Loading before Success, and
            // observeOn delivers both on the main scheduler.
            return promoAppsGalleryRepository
                .configHelper
                .observeFeature(AppsGalleryConfigFeature.KEY, AppsGalleryConfigFeature::class.java)
                .firstOrError()
                .onErrorReturnItem(AppsGalleryConfigFeature())
                .map { it.enable }
                .subscribeOn(ioScheduler)
                .map<ShouldShowEffect> { shouldShow -> ShouldShowEffect.Success(shouldShow) }
                .toObservable()
                .startWith(ShouldShowEffect.Loading)
                .observeOn(mainScheduler)
        }
    }

    private class ShouldShowReducer : (ShouldShowAppsGalleryState, ShouldShowEffect) -> ShouldShowAppsGalleryState {

        override fun invoke(
            state: ShouldShowAppsGalleryState,
            effect: ShouldShowEffect
        ): ShouldShowAppsGalleryState {
            return when (effect) {
                // Success only clears loading and drops its shouldShow value, because the flag is
                // delivered through news.
                ShouldShowEffect.Loading -> ShouldShowAppsGalleryState(loading = true)
                is ShouldShowEffect.Success -> ShouldShowAppsGalleryState(loading = false)
            }
        }
    }

    private class ShouldShowNewsMapper : (Unit, ShouldShowEffect, ShouldShowAppsGalleryState) -> ShouldShowAppsGalleryNews? {

        override fun invoke(
            action: Unit,
            effect: ShouldShowEffect,
            state: ShouldShowAppsGalleryState
        ): ShouldShowAppsGalleryNews? {
            return when (effect) {
                // Loading updates state but publishes no news. Every Success becomes exactly one
                // Success news item.
                ShouldShowEffect.Loading -> null
                is ShouldShowEffect.Success -> ShouldShowAppsGalleryNews.Success(effect.shouldShow)
            }
        }
    }
}
