/*
 * Decides whether the banner is enabled, based on the ad config. The constructor hands a_2 a
 * disabled initial state, a bootstrapper that emits one Unit, LoadBannerEffects as actor and
 * BannerStateReducer as reducer. LoadBannerEffects turns the config into effects through
 * BannerFlagMapper and BannerStateFlatMapper. BannerStateReducer turns each Loaded effect into the
 * next state.
 */
package app.banner.state

import app.premium.offer.PurchaseGateway
import app.promo.config.AdConfigRepository
import io.reactivex.Observable
import io.reactivex.Scheduler
import s.f.a.j.a_2

internal class ShouldShowBannerFeatureImpl(
    inAppRepository: PurchaseGateway,
    promoAdvConfigRepository: AdConfigRepository,
    mainScheduler: Scheduler,
    ioScheduler: Scheduler
) : ShouldShowBannerFeature, a_2<Unit, ShouldShowBannerViewEffect, ShouldShowBannerViewState, Nothing>(
    initialState = ShouldShowBannerViewState(),
    bootstrapper = {
        Observable.just(Unit)
    },
    actor = LoadBannerEffects(
        inAppRepository,
        promoAdvConfigRepository,
        mainScheduler,
        ioScheduler,
    ),
    reducer = BannerStateReducer()
) {
    // Ignores both its state and its action, so each invocation re-reads the config from scratch.
    class LoadBannerEffects(
        val inAppRepository: PurchaseGateway,
        val promoAdvConfigRepository: AdConfigRepository,
        val mainScheduler: Scheduler,
        val ioScheduler: Scheduler
    ) : Function2<ShouldShowBannerViewState, Unit, Observable<out ShouldShowBannerViewEffect>> {

        override fun invoke(
            state: ShouldShowBannerViewState,
            action: Unit
        ): Observable<out ShouldShowBannerViewEffect> {
            // The config is read and mapped on ioScheduler, and the effects are delivered on
            // mainScheduler.
            return promoAdvConfigRepository
                .adConfig
                .map(BannerFlagMapper.INSTANCE)
                .flatMapObservable(BannerStateFlatMapper(this@LoadBannerEffects))
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
        }
    }

    // Replaces the whole state with the effect's flag, whatever the previous state was; for
    // example, Loaded(true) yields ShouldShowBannerViewState(enabled = true).
    class BannerStateReducer :
        Function2<ShouldShowBannerViewState, ShouldShowBannerViewEffect, ShouldShowBannerViewState> {

        override fun invoke(
            state: ShouldShowBannerViewState,
            effect: ShouldShowBannerViewEffect
        ): ShouldShowBannerViewState {

            // The when is exhaustive over the sealed effect type, so adding a new effect subtype
            // forces a new branch here.
            return when (effect) {
                is ShouldShowBannerViewEffect.Loaded -> {
                    ShouldShowBannerViewState(effect.enabled)
                }
            }
        }

    }


}
