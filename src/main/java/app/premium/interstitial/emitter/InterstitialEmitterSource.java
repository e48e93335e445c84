/*
 * On subscription, shows a loaded session-start interstitial and records that it was shown. When
 * no ad is loaded, it completes at once instead. On the show path, completion is left to the
 * listener, which holds both the actor and the emitter.
 */
package app.premium.interstitial.emitter;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import z.v.c.k;

public final class InterstitialEmitterSource implements CompletableOnSubscribe {
    public final InterstitialFeatureImpl.ShowAdActor actor;

    public InterstitialEmitterSource(InterstitialFeatureImpl.ShowAdActor actor) {
        this.actor = actor;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        InterstitialFeatureImpl.ShowAdActor actor = this.actor;
        k.g(actor, "this$0");
        k.g(emitter, "emitter");
        InterstitialAdEventsListener listener = new InterstitialAdEventsListener(actor, emitter);
        if (actor.interstitialAdManager.isAdLoaded()) {
            actor.interstitialAdManager.showAd("inter_session_start", listener);
            // The shown mark is recorded as soon as showAd returns, before any listener callback.
            actor.promoInterstitialRepository.setShown();
        } else {
            // nothing to show: complete right away
            io.reactivex.CompletableEmitter completableEmitter = (io.reactivex.CompletableEmitter)emitter;
            completableEmitter.onComplete();
        }

    }
}
