/*
 * Shows the launch-screen interstitial if one is loaded, then maps the result to
 * InterstitialEffect.Completed. ShowAdActor builds a Completable whose emitter is handed to
 * InterstitialAdEventsListener, so the stream ends only on a dismiss, impression or close event.
 * That Completable is turned into one Unit. The actor, a reducer that always returns Unit, and
 * CompletedEffectProvider are passed to a_2 as actor, reducer and newsPublisher.
 */
package app.premium.interstitial.emitter

import app.promo.config.tracks.InterstitialOnLaunchScreen
import app.promo.interceptor.AdsManager
import io.reactivex.Completable
import io.reactivex.Observable
import s.f.a.j.a_2

class InterstitialFeatureImpl(
    interstitialAdManager: AdsManager,
    promoInterstitialOnLaunchScreenRepository: InterstitialOnLaunchScreen
) : a_2<Unit, Unit, Unit, InterstitialEffect>(
    initialState = Unit,
    actor = ShowAdActor(interstitialAdManager, promoInterstitialOnLaunchScreenRepository),
    reducer = { _, _ -> Unit },
    newsPublisher = CompletedEffectProvider()
), InterstitialFeature {
    class ShowAdActor(
        @JvmField
        val interstitialAdManager: AdsManager,
        @JvmField
        val promoInterstitialRepository: InterstitialOnLaunchScreen
    ) : (Unit, Unit) -> Observable<Unit> {

        // Emits Unit once the shown ad is done, or right away when no ad is loaded
        override fun invoke(state: Unit, action: Unit): Observable<Unit> {
            // andThen emits exactly one Unit after the Completable completes, since a Completable
            // itself carries no items.
            return Completable
                .create { emitter ->
                    val adListener = InterstitialAdEventsListener(this, emitter)
                    // A fresh listener is made per invocation, so each show gets its own emitter.
                    if (interstitialAdManager.isAdLoaded()) {
                        interstitialAdManager.showAd("inter_session_start", adListener)
                        // Marked shown right after showAd returns, before any listener event
                        // arrives.
                        promoInterstitialRepository.setShown()
                    } else {
                        // No ad is loaded, so the flow finishes at once and still yields its
                        // single Unit.
                        emitter.onComplete()
                    }
                }
                .andThen(Observable.just(Unit))
        }
    }

    class CompletedEffectProvider : (Unit, Unit, Unit) -> InterstitialEffect {
        /**
         * Every action and state maps to the same Completed value.
         */
        override fun invoke(action: Unit, effect: Unit, state: Unit): InterstitialEffect = InterstitialEffect.Completed
    }
}
