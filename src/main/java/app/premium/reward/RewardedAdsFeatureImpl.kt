/*
 * Reads whether rewarded ads are enabled from the ad config and keeps that flag in
 * RewardedAdsEnabledState. The bootstrapper yields a single Unit, which is passed to a_2 together
 * with LoadAdConfigActor. The actor reads adConfig on ioScheduler and wraps rewardEnabled in a
 * Loaded effect delivered on mainScheduler. RewardedAdsReducer copies that flag into the state,
 * which starts with enabled = false.
 */
package app.premium.reward

import app.promo.config.AdConfigRepository
import io.reactivex.Observable
import io.reactivex.Scheduler
import s.f.a.j.a_2

internal class RewardedAdsFeatureImpl constructor(
    promoAdvConfigRepository: AdConfigRepository,
    mainScheduler: Scheduler,
    ioScheduler: Scheduler
) : a_2<Unit, RewardedAdsEnabledEffect, RewardedAdsEnabledState, Nothing>(
    initialState = RewardedAdsEnabledState(),
    bootstrapper = { Observable.just(Unit) },
    actor = LoadAdConfigActor(promoAdvConfigRepository, mainScheduler, ioScheduler),
    reducer = RewardedAdsReducer()
), RewardedAdsFeature {

    internal class LoadAdConfigActor(
        val promoAdvConfigRepository: AdConfigRepository,
        val mainScheduler: Scheduler,
        val ioScheduler: Scheduler
    ) : (RewardedAdsEnabledState, Unit) -> Observable<out RewardedAdsEnabledEffect> {
        override fun invoke(state: RewardedAdsEnabledState, action: Unit): Observable<out RewardedAdsEnabledEffect> {
            return promoAdvConfigRepository.adConfig
                .map { RewardedAdsEnabledEffect.Loaded(it.rewardEnabled) }
                .toObservable()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
        }
    }

    internal class RewardedAdsReducer : (RewardedAdsEnabledState, RewardedAdsEnabledEffect) -> RewardedAdsEnabledState {
        /**
         * The when is exhaustive over the sealed effect, so adding a subtype requires a new branch
         * here.
         */
        override fun invoke(state: RewardedAdsEnabledState, effect: RewardedAdsEnabledEffect): RewardedAdsEnabledState = when (effect) {
            is RewardedAdsEnabledEffect.Loaded -> state.copy(enabled = effect.enabled)
        }
    }
}
