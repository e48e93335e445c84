/*
 * On each subscription, asks the launch-screen repository whether the interstitial should show at
 * launch and hands the answer to the Single.
 */
package app.interstitial.launch;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import z.v.c.k;

public final class InterstitialSubscriber implements SingleOnSubscribe {
    public final ShouldShowInterstitialOnLaunchFeatureImpl.LoadInterstitialEffects effects;

    public InterstitialSubscriber(ShouldShowInterstitialOnLaunchFeatureImpl.LoadInterstitialEffects effects) {
        this.effects = effects;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        ShouldShowInterstitialOnLaunchFeatureImpl.LoadInterstitialEffects effects = this.effects;
        k.g(effects, "this$0");
        k.g(emitter, "it");

        // The call is wrapped so that any throwable from the repository becomes an error on the
        // Single instead of escaping subscribe. onSuccess is reached only when the call returns
        // normally.
        try {
            Boolean shouldShow = effects.getPromoInterstitialOnLaunchScreenRepository().shouldShow();
            ((io.reactivex.SingleEmitter)emitter).onSuccess(shouldShow);
        } catch (Throwable error) {
            ((io.reactivex.SingleEmitter)emitter).onError(error);
        }

    }
}
