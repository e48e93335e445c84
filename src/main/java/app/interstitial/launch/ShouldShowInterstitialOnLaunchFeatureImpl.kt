/*
 * Decides whether an interstitial should show on launch and reports the answer as a
 * ShouldShowInterstitialOnLaunchState. LoadInterstitialEffects reads the ad config and pulls a
 * Boolean out of it with EntryFieldExtractor. It then chains that value through
 * InterstitialFlatMapper and InterstitialLoadMapper, and ShowStateMapper maps the final Boolean to
 * an effect. InterstitialStateReducer is passed as newsPublisher and turns each Success effect
 * into a Success value of the state type.
 */
package app.interstitial.launch

import app.promo.interceptor.AdsManager
import app.promo.config.AdConfigRepository
import app.promo.config.tracks.InterstitialOnLaunchScreen
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.Function as RxFunction
import s.f.a.j.a_2

class ShouldShowInterstitialOnLaunchFeatureImpl(
    promoInterstitialOnLaunchScreenRepository: InterstitialOnLaunchScreen,
    promoAdvConfigRepository: AdConfigRepository,
    interstitialAdManager: AdsManager,
    ioScheduler: Scheduler,
    mainScheduler: Scheduler
) : ShouldShowInterstitialOnLaunchFeature,
    a_2<Unit, ShouldShowInterstitialOnLaunchEffect, Unit, ShouldShowInterstitialOnLaunchState>(
        initialState = Unit,
        actor = LoadInterstitialEffects(
            promoInterstitialOnLaunchScreenRepository,
            promoAdvConfigRepository,
            interstitialAdManager,
            ioScheduler,
            mainScheduler,
        ),
        // The state is Unit, effects only produce news
        reducer = { _, _ -> Unit },
        newsPublisher = InterstitialStateReducer()
    )
{
    // @JvmField exposes interstitialAdManager as a plain public field with no getter.
    // InterstitialAdListener reaches the manager through this field.
    class LoadInterstitialEffects(
        val promoInterstitialOnLaunchScreenRepository: InterstitialOnLaunchScreen,
        val promoAdvConfigRepository: AdConfigRepository,
        @JvmField
        val interstitialAdManager: AdsManager,
        val ioScheduler: Scheduler,
        val mainScheduler: Scheduler,
    ) : Function2<Unit, Unit, Observable<out ShouldShowInterstitialOnLaunchEffect>> {

        /**
         * Ignores both its state and its action, so each invocation runs the whole
         * config-to-ad-load chain again.
         */
        override fun invoke(
            state: Unit,
            action: Unit
        ): Observable<out ShouldShowInterstitialOnLaunchEffect> {
            // Any error in the chain, from reading the config to loading the ad, is replaced by
            // Success(false), after which the stream completes. For example, if the config read
            // fails, subscribers get a single Success(false) and never see the error. The work
            // runs on ioScheduler, and results arrive on mainScheduler.
            return promoAdvConfigRepository
                .adConfig
                .map(EntryFieldExtractor.INSTANCE as RxFunction<Any, Boolean>)
                .flatMap(InterstitialFlatMapper(this) as RxFunction<Boolean, Single<Boolean>>)
                .flatMap(InterstitialLoadMapper(this) as RxFunction<Boolean, Single<Boolean>>)
                .map(ShowStateMapper.INSTANCE as RxFunction<Boolean, ShouldShowInterstitialOnLaunchEffect>)
                .toObservable()
                .onErrorReturn { ShouldShowInterstitialOnLaunchEffect.Success(false) }
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
        }
    }


    // Ignores the action and the Unit state and maps each effect to exactly one output. For
    // example, Success(true) becomes ShouldShowInterstitialOnLaunchState.Success(true).
    class InterstitialStateReducer :
        Function3<Unit, ShouldShowInterstitialOnLaunchEffect, Unit, ShouldShowInterstitialOnLaunchState> {

        override fun invoke(
            action: Unit,
            effect: ShouldShowInterstitialOnLaunchEffect,
            state: Unit
        ): ShouldShowInterstitialOnLaunchState {

            // The when is exhaustive over the sealed effect type, so adding a new effect subtype
            // forces a new branch here.
            return when (effect) {
                is ShouldShowInterstitialOnLaunchEffect.Success -> {
                    ShouldShowInterstitialOnLaunchState.Success(effect.shouldShow)
                }
            }
        }

    }


}
